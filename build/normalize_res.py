"""Rewrites a library's res/ copy into the forms that Debian's aapt (v1) reads, in place:
<macro> values inlined where they are referenced, <id>/<font> value tags as <item type=...>,
percent dimens as fractions, no format on android: attributes listed inside a declare-styleable and none that
framework 29 lacks, forward @id references
declared with @+id, and no folder for an API level above the framework's (29) that aapt links against."""
import os, re, shutil, subprocess, sys

root, framework, cache = sys.argv[1], sys.argv[2], sys.argv[3]
if not os.path.exists(cache):
    with open(cache, "w") as f:
        f.write(subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout)
known = set(re.findall(r"android:attr/(\w+)", open(cache).read()))
for d in os.listdir(root):
    level = re.search(r"-v(\d+)(-|$)", d)
    if level and int(level.group(1)) > 29:
        shutil.rmtree(os.path.join(root, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(".xml")]
macros = {}
for path in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
        macros[name] = value.strip()
fractions = set()
for path in files:
    fractions.update(re.findall(r'<dimen name="([^"]+)">\d+%</dimen>', open(path, encoding="utf-8").read()))
for path in files:
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item name="\1" type="fraction">\2%</item>', text)
    new = re.sub(r"@dimen/(\w+)", lambda m: "@fraction/" + m.group(1) if m.group(1) in fractions else m.group(0), new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
    new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
    if not os.path.basename(os.path.dirname(path)).startswith("values"):
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r"<id( [^>]*?)\s*/>", r'<item type="id"\1/>', new)
    new = re.sub(r"<id( [^>]*)>([^<]*)</id>", r'<item type="id"\1>\2</item>', new)
    new = re.sub(r"<font( name=[^>]*)>([^<]*)</font>", r'<item type="font"\1>\2</item>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
    new = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else "", new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
