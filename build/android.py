#!/usr/bin/env python3
"""The Android steps of the Maven build (run by maven-antrun-plugin at generate-sources).

1. Unzips each AAR that maven-dependency-plugin copied to target/aar/{main,test} and merges its classes.jar
   and libs/*.jar into target/classes (test-only AARs into target/test-classes).
2. Copies the app's and the libraries' res/ with the rewrites Debian's aapt1 needs, runs aapt on them
   (R.java for the app, target/resources.ap_ for Robolectric) and writes each library's R class with
   the app's final ids.
3. Copies src/main/java to target/app-src, leaving out the files that build/excluded.txt lists.
4. Writes Robolectric's test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PKG = 'com.prilevex.international.shineday'


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit(f'failed: {" ".join(cmd[:3])} ...')
    return r.stdout


def digest(paths):
    h = hashlib.sha1()
    for p in sorted(paths):
        st = os.stat(p)
        h.update(f'{p}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def unpack_aars(kind, classes_dir):
    aars = sorted(glob.glob(os.path.join(T, 'aar', kind, '*.aar')))
    if kind == 'test':
        main = {os.path.basename(a) for a in glob.glob(os.path.join(T, 'aar', 'main', '*.aar'))}
        aars = [a for a in aars if os.path.basename(a) not in main]
    out = os.path.join(T, 'aar-x', kind)
    stamp = os.path.join(out, '.stamp')
    key = digest(aars) + classes_dir
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(classes_dir):
        return [os.path.join(out, os.path.basename(a)[:-4]) for a in aars]
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes_dir, exist_ok=True)
    dirs = []
    for a in aars:
        d = os.path.join(out, os.path.basename(a)[:-4])
        with zipfile.ZipFile(a) as z:
            z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n.upper().startswith('META-INF/') and not n.endswith('.kotlin_module'):
                            continue
                        z.extract(n, classes_dir)
        dirs.append(d)
    os.makedirs(out, exist_ok=True)
    open(stamp, 'w').write(key)
    return dirs


# ---------------------------------------------------------------- resources

FRAMEWORK_ATTRS = None


def framework_attrs():
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        dump = sh('aapt', 'd', 'resources', FRAMEWORK)
        FRAMEWORK_ATTRS = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))
    return FRAMEWORK_ATTRS


NEWER = re.compile(r'-v([3-9]\d)\b')


def rewrite_xml(text, known, macros):
    """Rewrites one res XML file into what aapt1 with the API 29 framework accepts."""
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def attr_tag(m):
        return re.sub(r'\s+format="[^"]*"', '', m.group(0))
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>', attr_tag, text)

    def unknown(name):
        return name not in known
    # attributes android:X="..." and items <item name="android:X"> for attrs the framework lacks
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) and m.group(1) not in ('id',) else m.group(0), text)
    text = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # values that point at framework attrs it lacks
    text = re.sub(r'<item\s+name="[^"]+"[^>]*>\s*\?android:attr/([A-Za-z0-9_]+)\s*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+[a-zA-Z]+:[A-Za-z0-9_]+="\?android:attr/([A-Za-z0-9_]+)"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text


def copy_res(src, dst, known, macros, ids):
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd) or NEWER.search(d):
            continue
        dd = os.path.join(dst, 'xml' if d == 'navigation' else d)
        os.makedirs(dd, exist_ok=True)
        for f in sorted(os.listdir(sd)):
            sp, dp = os.path.join(sd, f), os.path.join(dd, f)
            if os.path.exists(dp):
                dp = os.path.join(dd, os.path.splitext(f)[0] + '_' + d.replace('-', '_') + os.path.splitext(f)[1])
            if f.endswith('.xml'):
                text = open(sp, encoding='utf-8').read()
                text = rewrite_xml(text, known, macros)
                text = text.replace('@navigation/', '@xml/')
                ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
                ids.update(re.findall(r'>@id/([A-Za-z0-9_]+)<', text))
                open(dp, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(sp, dp)


def collect_macros(res_dirs):
    macros = {}
    for r in res_dirs:
        for f in glob.glob(os.path.join(r, 'values*', '*.xml')):
            for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros.setdefault(name, value.strip())
    return macros


def resources(lib_dirs):
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    libs = [(d, os.path.join(d, 'res')) for d in lib_dirs if os.path.isdir(os.path.join(d, 'res'))]
    inputs = [p for _, r in libs for p in glob.glob(os.path.join(r, '**'), recursive=True)]
    inputs += glob.glob(os.path.join(app_res, '**'), recursive=True)
    inputs += [os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), os.path.abspath(__file__)]
    inputs += glob.glob(os.path.join(ROOT, 'src', 'main', 'assets', '**'), recursive=True)
    key = digest([p for p in inputs if os.path.isfile(p)])
    rdir = os.path.join(T, 'generated-sources', 'r')
    stamp = os.path.join(T, 'res-x', '.stamp')
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(rdir):
        return
    shutil.rmtree(os.path.join(T, 'res-x'), ignore_errors=True)
    shutil.rmtree(rdir, ignore_errors=True)
    known = framework_attrs()
    macros = collect_macros([r for _, r in libs])
    ids = set()
    dirs = []
    app_copy = os.path.join(T, 'res-x', 'app')
    copy_res(app_res, app_copy, known, macros, ids)
    dirs.append(app_copy)
    for d, r in libs:
        out = os.path.join(T, 'res-x', os.path.basename(d))
        copy_res(r, out, known, macros, ids)
        dirs.append(out)
    # aapt1 wants every @id/x declared; aapt2 declares them itself
    declared = os.path.join(T, 'res-x', 'declared-ids', 'values')
    os.makedirs(declared, exist_ok=True)
    with open(os.path.join(declared, 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
    dirs.append(os.path.dirname(declared))
    os.makedirs(rdir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')]
    for d in dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', rdir, '-F', os.path.join(T, 'resources.ap_')]
    sh(*cmd)
    r_java = os.path.join(rdir, *PKG.split('.'), 'R.java')
    text = open(r_java).read()
    m = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
    nav = [l.strip() for l in (m.group(1) if m else '').splitlines() if 'nav_' in l]
    if nav:
        text = text.rstrip().rstrip('}') + '    public static final class navigation {\n' + \
            ''.join(f'        {l}\n' for l in nav) + '    }\n}\n'
        open(r_java, 'w').write(text)
    library_r(lib_dirs, text)
    open(stamp, 'w').write(key)


def library_r(lib_dirs, app_r):
    """Each library package gets an R class holding its own entries, with the app's final ids."""
    values, arrays = {}, {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', app_r, re.S):
        for name, val in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            values[(cls, name)] = val
        for name, val in re.findall(r'public static final int\[\] (\w+)\s*=\s*\{(.*?)\};', body, re.S):
            arrays[(cls, name)] = ' '.join(val.split())
    out = os.path.join(T, 'lib-r')
    shutil.rmtree(out, ignore_errors=True)
    sources = []
    for d in lib_dirs:
        rtxt = os.path.join(d, 'R.txt')
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt) or not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        if pkg == PKG:
            continue
        classes = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) < 3:
                continue
            typ, cls, name = parts[0], parts[1], parts[2]
            if typ == 'int[]':
                if (cls, name) in arrays:
                    classes.setdefault(cls, []).append(f'public static final int[] {name} = {{ {arrays[(cls, name)]} }};')
            elif (cls, name) in values:
                classes.setdefault(cls, []).append(f'public static final int {name} = {values[(cls, name)]};')
            elif cls == 'styleable' and '_android_' in name and (cls, name.replace('_android_', '_', 1)) in values:
                # a framework attr the API 29 framework lacks (android:lStar): read the library's own attr
                classes.setdefault(cls, []).append(
                    f'public static final int {name} = {values[(cls, name.replace("_android_", "_", 1))]};')
        if not classes:
            continue
        path = os.path.join(out, *pkg.split('.'), 'R.java')
        if path in sources:
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(f'package {pkg};\npublic final class R {{\n')
            for cls, lines in classes.items():
                f.write(f'  public static final class {cls} {{\n' + ''.join(f'    {l}\n' for l in lines) + '  }\n')
            f.write('}\n')
        sources.append(path)
    if sources:
        classes_dir = os.path.join(T, 'classes')
        os.makedirs(classes_dir, exist_ok=True)
        listing = os.path.join(T, 'lib-r.txt')
        open(listing, 'w').write('\n'.join(sources))
        sh('javac', '-nowarn', '-d', classes_dir, '@' + listing)


# ---------------------------------------------------------------- sources

def app_sources():
    excluded = set()
    lst = os.path.join(ROOT, 'build', 'excluded.txt')
    if os.path.exists(lst):
        for line in open(lst):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(T, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), os.path.join(out, rel))
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        for dirpath, _, files in os.walk(stubs):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    rel = os.path.relpath(os.path.join(dirpath, f), stubs)
                    os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy2(os.path.join(dirpath, f), os.path.join(out, rel))


def robolectric_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(ROOT, "src", "main", "AndroidManifest.xml")}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write(f'android_custom_package={PKG}\n')


if __name__ == '__main__':
    main_dirs = unpack_aars('main', os.path.join(T, 'classes'))
    unpack_aars('test', os.path.join(T, 'test-classes'))
    resources(main_dirs)
    app_sources()
    robolectric_config()
