#!/usr/bin/env python3
"""Android resources for a Maven build, with Debian's aapt (v1, Android 10) and API-29 framework-res.
Called by the pom in generate-sources with the AAR files Maven resolved (path-separated):
unpacks each AAR (classes.jar -> target/classes, res/ -> target/aar/NAME/res), rewrites the aapt2-only
bits of library resources, runs aapt (target/generated-sources/r/**/R.java + target/resources.ap_) and
writes Robolectric's com/android/tools/test_config.properties onto the test class path."""
import io, os, re, shutil, subprocess, sys, zipfile

APP, T = 'com.ralverel.apps', 'target'
FW = '/usr/share/android-framework-res/framework-res.apk'
if not shutil.which('aapt') or not os.path.exists(FW):  # CI runs as root
    subprocess.run('apt-get install -y -q aapt android-framework-res || (apt-get update -q && '
                   'apt-get install -y -q aapt android-framework-res)', shell=True, check=True)
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True, check=True).stdout
FW_ATTRS = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+): flags=0x4', dump))  # public API-29 attrs
NEW = set()  # android:X attrs newer than API 29 met in <declare-styleable>s

def styleable_attr(m):  # <attr name="android:X" format=".."/>: aapt v1 takes the format as a redefinition
    t = re.sub(r'\s+format="[^"]*"', '', m[0])
    n = re.search(r'name="android:(\w+)"', t)
    if n and n[1] not in FW_ATTRS:  # e.g. android:lStar (API 31): keep the R field name, use a local attr
        t = t.replace('android:', 'android_'); NEW.add(n[1])
    return t

def fix_values(s, macros):
    s = re.sub(r'<macro name="(\w+)">(.*?)</macro>', lambda m: macros.__setitem__(m[1], m[2]) or '', s, flags=re.S)
    s = re.sub(r'<id (name="\w+")\s*(/>|>\s*</id>)', r'<item type="id" \1/>', s)
    s = re.sub(r'<dimen (name="\w+")>([-\d.]+%p?)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', s)
    return re.sub(r'<attr [^>]*name="android:\w+"[^>]*>', styleable_attr, s)

def prep_res(res):
    for d in os.listdir(res):  # qualifiers -v30 and up need a newer framework than aapt's
        if int((re.findall(r'-v(\d+)$', d) or [0])[0]) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros, texts = {}, {}
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if f.endswith('.xml'):
                s = open(p, encoding='utf-8').read()
                texts[p] = fix_values(s, macros) if d.startswith('values') else s
    for p, s in texts.items():
        for _ in range(3):
            s = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], s)
        s = s.replace('"@id/', '"@+id/')  # aapt v1 rejects forward references to ids
        open(p, 'w', encoding='utf-8').write(s)

shutil.rmtree(T + '/aar', ignore_errors=True)
res_dirs, asset_dirs, pkgs = ['src/main/res'], ['src/main/assets'], []
for aar in [p for p in sys.argv[1].split(os.pathsep) if p.endswith('.aar')]:
    out = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n.startswith(('res/', 'assets/')) or n in ('AndroidManifest.xml', 'R.txt'):
                z.extract(n, out)
            elif n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                    j.extractall(T + '/classes', [m for m in j.namelist() if m.endswith('.class') and 'module-info' not in m])
    if os.path.isdir(out + '/res'):
        prep_res(out + '/res'); res_dirs.append(out + '/res')
    if os.path.isdir(out + '/assets'):
        asset_dirs.append(out + '/assets')
    if os.path.isdir(out + '/res') or os.path.exists(out + '/R.txt') and os.path.getsize(out + '/R.txt'):
        pkgs.append(re.search(r'package="([\w.]+)"', open(out + '/AndroidManifest.xml').read())[1])
os.makedirs(T + '/aar/_new/res/values')
with open(T + '/aar/_new/res/values/attrs.xml', 'w') as f:
    f.write('<resources>%s</resources>' % ''.join('<attr name="android_%s" format="reference|string|color|'
            'dimension|boolean|integer|float|fraction"/>' % n for n in sorted(NEW)))

gen = T + '/generated-sources/r'
shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--min-sdk-version', '21',
       '--target-sdk-version', '34', '-M', 'src/main/AndroidManifest.xml', '-I', FW, '-J', gen,
       '-F', T + '/resources.ap_']
for d in res_dirs + [T + '/aar/_new/res']: cmd += ['-S', d]
for d in asset_dirs:
    if os.path.isdir(d): cmd += ['-A', d]
subprocess.run(cmd, check=True)

# One R with all ids for the app; each library's R only inherits its fields (so nested classes made non-final).
rj = os.path.join(gen, APP.replace('.', '/'), 'R.java')
src = open(rj).read().replace('public static final class', 'public static class')
open(rj, 'w').write(src)
for pkg in dict.fromkeys(pkgs):
    d = os.path.join(gen, pkg.replace('.', '/')); os.makedirs(d, exist_ok=True)
    open(d + '/R.java', 'w').write('package %s;\npublic final class R {\n%s}\n' % (pkg, ''.join(
        '  public static final class %s extends %s.R.%s {}\n' % (t, APP, t)
        for t in re.findall(r'public static class (\w+)', src))))

os.makedirs(T + '/test-classes/com/android/tools', exist_ok=True)
with open(T + '/test-classes/com/android/tools/test_config.properties', 'w') as f:
    f.write('android_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_resource_apk=%s/%s/resources.ap_\n'
            'android_custom_package=%s\n' % (os.getcwd(), os.getcwd(), T, APP))
