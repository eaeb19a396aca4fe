# Resource helpers for build/android.sh (aapt v1, Debian's API 29 framework-res).
import glob, os, re, shutil, sys

def patch(lib, fwattrs):
    """Edits a copy of an AAR's res until aapt v1 links it against the API 29 framework."""
    fw = set(open(fwattrs).read().split())
    for d in glob.glob(lib + '/*-v*'):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29: shutil.rmtree(d)
    text = {f: open(f, encoding='utf-8').read() for f in glob.glob(lib + '/*/*.xml')}
    macros = {}
    def keep(m, new=''): return m.group(0) if m.group(1) in fw else new
    for f, s in text.items():
        s = re.sub(r'<macro name="([^"]+)">(.*?)</macro>', lambda m: macros.__setitem__(m.group(1), m.group(2)) or '', s)
        s = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', s)
        s = re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" \1 format="fraction">\2</item>', s)
        s = re.sub(r'<attr\b[^>]*\bname="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m.group(0)), s)
        # A styleable's android: attr missing in API 29 becomes a local attr android_X: the R field keeps its name.
        s = re.sub(r'<attr name="android:(\w+)"', lambda m: keep(m, '<attr format="reference|string|integer|boolean|'
                   'color|float|dimension|fraction" name="android_%s"' % m.group(1)), s)
        s = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', keep, s)
        s = re.sub(r'\sandroid:(\w+)="[^"]*"', keep, s)
        text[f] = s
    for f in text:
        text[f] = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text[f])
        open(f, 'w', encoding='utf-8').write(text[f])
    alls = ''.join(text.values())  # ids used as @id/x before any @+id/x are declared up front
    ids = set(re.findall(r'@id/(\w+)', alls)) - set(re.findall(r'<item\b(?=[^>]*type="id")[^>]*name="(\w+)"', alls))
    os.makedirs(lib + '/values', exist_ok=True)
    open(lib + '/values/aapt_ids.xml', 'w').write('<resources>%s</resources>' % ''.join(
        '<item type="id" name="%s"/>' % i for i in sorted(ids)))

def fields(path):
    s = re.sub(r'/\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
    r = {}
    for m in re.finditer(r'static (?:final )?class (\w+) \{(.*?)\n    \}', s, re.S):
        for arr, n, v in re.findall(r'int(\[\])?\s+(\w+)\s*(?:=\s*(\{[^}]*\}|[^;]+))?;', m.group(2)):
            r[m.group(1), n] = [int(x, 0) for x in re.findall(r'\w+', v)] if arr else int(v.strip() or '0', 0)
    return r

def public(out, rjava, *resdirs):
    """public.xml giving every resource defined in resdirs that the checked-in R classes name their id."""
    ids = {}
    for p in rjava.split(): ids.update(fields(p))
    defined, appvalues = set(), set()
    for d in resdirs:
        for f in glob.glob(d + '/*/*') if d != '-S' else ():
            t = os.path.basename(os.path.dirname(f)).split('-')[0]
            s = open(f, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
            if t != 'values': defined.add((t, os.path.basename(f).split('.')[0]))
            for tag, a in re.findall(r'<([\w-]+)\b([^>]*)>', s) if t == 'values' else ():
                n, ty = re.search(r'\bname="([^":]+)"', a), re.search(r'\btype="(\w+)"', a)
                t2 = {'string-array': 'array', 'integer-array': 'array', 'enum': 'id', 'flag': 'id',
                      'item': ty and ty.group(1), 'declare-styleable': None}.get(tag, tag)
                if n and t2: defined.add((t2, n.group(1))); d == resdirs[0] and appvalues.add((t2, n.group(1)))
            defined |= {('id', i) for i in re.findall(r'@\+id/(\w+)', s)}
    with open(out, 'w') as o:
        o.write('<resources>\n')
        for t, n in sorted(defined):
            v = ids.get((t, re.sub(r'[.-]', '_', n)))
            if not isinstance(v, int): continue
            # aapt v1 checks public ids before it reads the layouts' @+id: such ids are declared here
            if t == 'id' and (t, n) not in appvalues: o.write('<item type="id" name="%s"/>\n' % n)
            o.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
        o.write('</resources>\n')

def check(gen, *rjava):
    """Fails when a checked-in R field differs from the one aapt generated."""
    g = fields(gen)
    bad = ['%s %s.%s: %s, apk %s' % (p, t, n, v, g[t, n]) for p in rjava for (t, n), v in fields(p).items()
           if (t, n) in g and g[t, n] != v]
    if bad: sys.exit('R ids differ from the apk:\n' + '\n'.join(bad))

if __name__ == '__main__':
    globals()[sys.argv[1]](*sys.argv[2:])
