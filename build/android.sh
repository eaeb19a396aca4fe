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
