#!/usr/bin/env python3
"""Finds the files of src/main/java that compile: compiles the tree less compile-excludes.txt, moves every file
with an error onto the list together with the files that name a declaration of one of them (they would fail next),
and repeats until the build passes. Files named in tools/compile-keep.txt are never excluded (their errors are
printed instead). usage: tools/compile-set.py [--fresh] [--build-dir DIR]"""
import os, re, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src/main/java")
excl_path = os.path.join(root, "compile-excludes.txt")
build_dir = sys.argv[sys.argv.index("--build-dir") + 1] if "--build-dir" in sys.argv else os.path.join(root, "app/target")
gen = os.path.join(build_dir, "src-main") + "/"
DUPLICATE = re.compile(r"\.\d+\.(kt|java)$")  # second copies such as A.2.kt: one class of each name is built
DECL = re.compile(r"^(?:@\S+\s+)*(?:(?:public|internal|private|protected|abstract|open|sealed|data|enum|inner|final|"
                  r"annotation|value|inline|static|suspend|operator|infix|const|lateinit|fun interface)\s+)*"
                  r"(?:class|interface|object|typealias|fun|val|var|enum)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", re.M)

def read_excludes():
    if not os.path.exists(excl_path): return set()
    return {l.strip() for l in open(excl_path) if l.strip() and not l.startswith("#")}

def write_excludes(ex):
    with open(excl_path, "w") as f:
        f.write("# First-commit files not yet in the build (Ant patterns, relative to src/main/java); tools/compile-set.py\n")
        f.writelines(p + "\n" for p in sorted(ex))

files = {}
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith((".kt", ".java")):
            rel = os.path.relpath(os.path.join(d, f), src)
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
            files[rel] = (pkg.group(1) if pkg else "", text, set(DECL.findall(text)))

def dependents(bad):
    """Files that import, or in the same package name, a declaration of a bad file."""
    names = {}
    for b in bad:
        if b in files:
            pkg, _, decls = files[b]
            for n in decls: names.setdefault(n, set()).add(pkg)
    out = set()
    for rel, (pkg, text, _) in files.items():
        for n, pkgs in names.items():
            if n not in text: continue
            if any(re.search(r"^import\s+%s\.%s\b" % (re.escape(p), n), text, re.M) for p in pkgs) or \
               (pkg in pkgs and re.search(r"\b%s\b" % n, text)):
                out.add(rel); break
    return out

keep = set()
kp = os.path.join(root, "tools/compile-keep.txt")
if os.path.exists(kp): keep = {l.strip() for l in open(kp) if l.strip()}
ex = set() if "--fresh" in sys.argv else read_excludes()
ex |= {rel for rel in files if DUPLICATE.search(rel)}
ex -= keep
err_re = re.compile(r"^\[ERROR\] (?:file://)?(%s[^:\[]+?\.(?:kt|java))[:\s]" % re.escape(gen))
for it in range(1, 40):
    write_excludes(ex)
    p = subprocess.run(["mvn", "-B", "-o", "-pl", "app", "compile", "-Dbuild.dir=" + build_dir],
                       cwd=root, capture_output=True, text=True)
    out = p.stdout + p.stderr
    bad = set()
    for line in out.splitlines():
        m = err_re.match(line)
        if m: bad.add(m.group(1)[len(gen):])
    if bad & keep:
        print("\n".join(l for l in out.splitlines() if any(k in l for k in bad & keep))[:30000])
        print("errors in kept files:", sorted(bad & keep)); sys.exit(1)
    print(f"pass {it}: {len(bad)} files with errors, {len(ex)} excluded", flush=True)
    with open(os.path.join(build_dir, f"pass{it}-errors.txt"), "w") as log:
        log.write("\n".join(l for l in out.splitlines() if err_re.match(l)))
    if p.returncode == 0:
        print("build passes"); break
    if not bad:
        print(out[-5000:]); sys.exit(1)
    grown = set(bad)
    while True:
        more = dependents(grown) - grown - ex - keep
        if not more: break
        grown |= more
    ex |= grown
write_excludes(ex)
