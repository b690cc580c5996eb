#!/usr/bin/env python3
"""Maven runs this (generate-sources, project dir) after copy-dependencies filled target/aars/{all,main}.
Arg: android-all (API 34 res that Maven unpacked into target/fw) | debian (framework-res.apk, API 29).
Links the sources to compile into target/src-main: src/main/java less the files listed in
tools/out-of-build.txt, and each stubs/<library>/ (stubs/server is a test source, and .c files are built
by gcc into target/native). Unpacks AARs (classes -> target/classes, test-only AARs -> target/test-classes),
rewrites aapt2-only res syntax for Debian's aapt v1, runs aapt once (app R.java, target/resources.ap_,
target/R.txt), and writes one R.java per AAR package with the symbols of its R.txt and the app's ids."""
import os, re, shutil, subprocess, sys, zipfile
from collections import defaultdict
from pathlib import Path

T = Path('target').resolve(); GEN = T / 'generated-sources/r'; AAR = T / 'aar'; SRC = T / 'src-main'
fw, max_api = (sys.argv[1:] or ['android-all'])[0], None
if fw == 'debian':
    fw, max_api = '/usr/share/android-framework-res/framework-res.apk', 29
elif fw == 'android-all':
    fw = T / 'fw/fw.apk'
    with zipfile.ZipFile(fw, 'w') as z:
        for n in ('AndroidManifest.xml', 'resources.arsc'):
            z.write(T / 'fw' / n, n)
for d in (AAR, GEN, SRC):
    shutil.rmtree(d, ignore_errors=True); d.mkdir(parents=True)

# Sources: the first commit's files still out of the build are listed one per line (# comments)
out = {l.split('#')[0].strip() for l in Path('tools/out-of-build.txt').read_text('utf-8').splitlines()}
roots = [Path('src/main/java')] + sorted(p for p in Path('stubs').glob('*') if p.is_dir() and p.name != 'server')
for root in roots:
    for f in root.rglob('*'):
        if f.suffix in ('.java', '.kt') and f.as_posix() not in out:
            dst = SRC / f.relative_to(root)
            dst.parent.mkdir(parents=True, exist_ok=True)
            os.symlink(f.resolve(), dst)
        elif f.suffix == '.c':
            (T / 'native').mkdir(exist_ok=True)
            subprocess.run(['gcc', '-shared', '-fPIC', '-o', str(T / 'native' / ('lib%s.so' % f.stem)), str(f)], check=True)

# Jetifier's part: AARs built on the old support library (SmartRefreshLayout) name AndroidX classes by their old
# names; rewrite those names in the class files' constant pools.
SUPPORT = [(b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
           (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
           (b'android/support/v4/view/', b'androidx/core/view/'), (b'android/support/v4/content/', b'androidx/core/content/'),
           (b'android/support/v4/widget/', b'androidx/core/widget/'), (b'android/support/annotation/', b'androidx/annotation/'),
           (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
           (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
           (b'android/support/design/widget/', b'com/google/android/material/appbar/')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def jetify(b):
    out, i, n, k = [b[:10]], 10, int.from_bytes(b[8:10], 'big'), 1
    while k < n:
        tag = b[i]
        if tag == 1:
            ln = int.from_bytes(b[i + 1:i + 3], 'big'); u = b[i + 3:i + 3 + ln]
            for old, new in SUPPORT:
                u = u.replace(old, new)
            out.append(bytes([1]) + len(u).to_bytes(2, 'big') + u); i += 3 + ln
        else:
            out.append(b[i:i + 1 + SIZES[tag]]); i += 1 + SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    return b''.join(out) + b[i:]
def unpack(jar, dst, old_support):
    with zipfile.ZipFile(jar) as z:
        z.extractall(dst)
        for n in z.namelist():
            if old_support and n.endswith('.class') and b'android/support/' in (data := z.read(n)):
                (dst / n).write_bytes(jetify(data))

res_dirs, lib_r = [], []
main = {p.name for p in (T / 'aars/main').glob('*.aar')}
for aar in sorted((T / 'aars/all').glob('*.aar')):
    d = AAR / aar.stem
    zipfile.ZipFile(aar).extractall(d)
    for j in [d / 'classes.jar', *sorted(d.glob('libs/*.jar'))]:
        if j.exists():
            unpack(j, T / ('classes' if aar.name in main else 'test-classes'), not aar.name.startswith(('androidx.', 'com.google.')))
    pkg = re.search(r'package="([^"]+)"', (d / 'AndroidManifest.xml').read_text('utf-8'))
    if aar.name in main and (d / 'res').is_dir():
        res_dirs.append(d / 'res')
    if aar.name in main and pkg and (d / 'R.txt').exists():
        lib_r.append((pkg.group(1), d / 'R.txt'))

# aapt2-only syntax -> aapt v1
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_REF = re.compile(r'@macro/([\w.]+)')
SUBS = [(re.compile(r'<id\s+name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
        (re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>'),
         r'<item name="\1" type="dimen" format="fraction">\2</item>'),   # 30% dimens
        (re.compile(r'<attr\s+(?:format="[^"]*"\s+name="(android:\w+)"|name="(android:\w+)"\s+format="[^"]*")\s*/>'),
         lambda m: '<attr name="%s"/>' % (m.group(1) or m.group(2)))]  # no format on android: attrs
for sub in [s for r in res_dirs for s in r.iterdir()] if max_api else []:
    v = re.search(r'-v(\d+)$', sub.name)
    if v and int(v.group(1)) > max_api:
        shutil.rmtree(sub)
files = {f: f.read_text('utf-8') for r in res_dirs for f in r.rglob('*.xml')}
macros = {m.group(1): m.group(2).strip() for t in files.values() for m in MACRO.finditer(t)}
expand = lambda m: MACRO_REF.sub(expand, macros[m.group(1)])
for f, t in files.items():
    n = MACRO_REF.sub(expand, MACRO.sub('', t))
    for rx, rep in SUBS:
        n = rx.sub(rep, n)
    if not f.parent.name.startswith('values'):
        n = n.replace('"@id/', '"@+id/')        # aapt v1: first use of an id must be @+id
    if n != t:
        f.write_text(n, 'utf-8')

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
       '-S', 'src/main/res', *[a for r in res_dirs for a in ('-S', str(r))], '-I', str(fw),
       '-J', str(GEN), '-F', str(T / 'resources.ap_'), '--output-text-symbols', str(T)]
subprocess.run(cmd + (['-A', 'src/main/assets'] if Path('src/main/assets').is_dir() else []), check=True)

LINE = re.compile(r'^(int\[\]|int) (\w+) (\w+) (.*)$')
def symbols(p):
    return [m.groups() for m in map(LINE.match, p.read_text('utf-8').splitlines()) if m]
app = {(k, t, n): v for k, t, n, v in symbols(T / 'R.txt')}
for pkg, rtxt in lib_r:
    by_type = defaultdict(list)
    for k, t, n, _ in symbols(rtxt):   # absent from the app (stale lib R.txt): 0 / empty array
        v = app.get((k, t, n), '{ }' if k == 'int[]' else '0')
        by_type[t].append('    public static final %s %s = %s;' % (k, n, v))
    if by_type:
        out = GEN.joinpath(*pkg.split('.')); out.mkdir(parents=True, exist_ok=True)
        (out / 'R.java').write_text('package %s;\n\npublic final class R {\n%s}\n' % (pkg, ''.join(
            '  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(v)) for t, v in sorted(by_type.items()))), 'utf-8')
print('android_prep: %d sources, %d AARs, %d res dirs, %d R.txt, %d macros' % (
    sum(1 for _ in SRC.rglob('*.*')), len(list(AAR.iterdir())), len(res_dirs), len(lib_r), len(macros)))
