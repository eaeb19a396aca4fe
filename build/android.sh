#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the Android libraries (AARs) on the
# class path and links the app's resources with the libraries' resources through aapt.
# Usage: bash build/android.sh <maven build directory>
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
# Each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes: Maven never puts an AAR's
# classes on a class path. META-INF/*.kotlin_module is kept for Kotlin's top-level functions.
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; fi
    done
  fi
done
# Resources: each AAR's res is copied to target/android/lib/<name> and patched for aapt v1 and Debian's API 29
# framework-res (res.py patch); the app's res, with a public.xml keeping the ids of the checked-in R classes, is
# linked with them into target/android/resources.apk. R.java of the library packages go to build-src.
root=$(cd "$(dirname "$0")/.." && pwd); target=$(cd "$target" && pwd); out=$target/android
fw=/usr/share/android-framework-res/framework-res.apk; py="python3 $root/build/res.py"
rjava="$root/src/main/java/com/renlator/ada/R.java $root/src/main/java/com/eightbitlab/blurview/R.java"
mkdir -p "$out/lib"
[ -s "$out/fw-attrs" ] || aapt dump resources "$fw" | sed -n 's/^ *spec resource 0x0101.... android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > "$out/fw-attrs"
S=(); pkgs=com.tencent.qcloud.tuikit.tuichat:com.tencent.qcloud.tuicore
for dir in "$target"/aar/*/; do
  name=$(basename "$dir"); lib=$out/lib/$name
  grep -rqs 'name=' "$dir/res" || continue
  if [ ! -f "$lib.ok" ] || [ "$target/aars/$name.aar" -nt "$lib.ok" ] || [ "$root/build/res.py" -nt "$lib.ok" ]; then
    rm -rf "$lib"; cp -r "$dir/res" "$lib"; $py patch "$lib" "$out/fw-attrs"; touch "$lib.ok"
  fi
  S+=(-S "$lib"); pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
apk=$out/resources.apk; manifest=$root/src/main/AndroidManifest.xml
if [ ! -f "$apk" ] || [ "$(cat "$out/args" 2>/dev/null)" != "${S[*]} $pkgs" ] \
   || [ -n "$(find "$root/src/main/res" "$root/src/main/assets" "$manifest" $rjava "$root/build" "$out"/lib/*.ok -newer "$apk" | head -1)" ]; then
  rm -rf "$out/app-res" "$out/gen" "$apk"; cp -r "$root/src/main/res" "$out/app-res"; mkdir -p "$out/app-res/values" "$out/gen"
  $py public "$out/app-res/values/public.xml" "$rjava" "$out/app-res" "${S[@]}"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -S "$out/app-res" "${S[@]}" -A "$root/src/main/assets" \
    --extra-packages "$pkgs" -I "$fw" -J "$out/gen" -F "$apk"
  $py check "$out/gen/com/renlator/ada/R.java" $rjava || { rm -f "$apk"; exit 1; }
  echo "${S[*]} $pkgs" > "$out/args"
fi
(cd "$out/gen" && find . -name R.java ! -path ./com/renlator/ada/R.java ! -path ./com/eightbitlab/blurview/R.java \
  -exec cp --parents {} "$target/build-src" \;)
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.renlator.ada\n' "$manifest" "$apk" \
  > "$target/test-classes/com/android/tools/test_config.properties"
