"""Puts back into the generated R classes the android: attributes that normalize_res.py left out of the libraries'
declare-styleables because Debian's framework-res (API 29) lacks them (android:lStar and the like). The compiled
library classes read those R.styleable fields, and the Android that Robolectric runs (API 35) has the attributes.
Each styleable array stays sorted by attribute id, as obtainStyledAttributes needs, and its indices follow.
Arguments: the generated R source folder, the unpacked AARs folder, the android-all jar."""
import glob, os, re, subprocess, sys

rdir, aars, android_jar = sys.argv[1:4]
javap = subprocess.run(["javap", "-constants", "-cp", android_jar, "android.R$attr"], capture_output=True, text=True).stdout
framework = {m.group(1): int(m.group(2)) for m in re.finditer(r"public static final int (\w+) = (-?\d+);", javap)}

wanted = {}  # styleable name -> android attribute names its library declares
for path in glob.glob(os.path.join(aars, "*", "res", "values*", "*.xml")):
    text = open(path, encoding="utf-8", errors="replace").read()
    for m in re.finditer(r'<declare-styleable name="([\w.]+)"[^>]*>(.*?)</declare-styleable>', text, re.S):
        names = re.findall(r'<attr name="android:(\w+)"', m.group(2))
        wanted.setdefault(m.group(1).replace(".", "_"), set()).update(n for n in names if n in framework)

array = re.compile(r"( *)public static final int\[\] (\w+) = \{([^}]*)\};\n")
for rfile in glob.glob(os.path.join(rdir, "**", "R.java"), recursive=True):
    src = open(rfile, encoding="utf-8").read()
    starts = list(array.finditer(src))
    if not starts:
        continue
    out, pos = [], 0
    for i, m in enumerate(starts):
        end = starts[i + 1].start() if i + 1 < len(starts) else src.index("\n    }", m.end())
        name, block = m.group(2), src[m.end():end]
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(3))]
        missing = sorted(a for a in wanted.get(name, ()) if "%s_android_%s" % (name, a) not in block
                         and framework[a] not in ids)
        out.append(src[pos:m.start()])
        pos = end
        if not missing:
            out.append(src[m.start():end])
            continue
        new_ids = sorted(ids + [framework[a] for a in missing])
        def renumber(f):
            return "%s%d;" % (f.group(1), new_ids.index(ids[int(f.group(2))]))
        block = re.sub(r"(public static final int %s_\w+ = )(\d+);" % re.escape(name), renumber, block)
        block += "".join("%spublic static final int %s_android_%s = %d;\n" % (m.group(1), name, a, new_ids.index(framework[a]))
                         for a in missing)
        out.append("%spublic static final int[] %s = {\n%s    %s\n%s};\n" % (
            m.group(1), name, m.group(1), ", ".join("0x%08x" % v for v in new_ids), m.group(1)) + block)
    out.append(src[pos:])
    open(rfile, "w", encoding="utf-8").write("".join(out))
