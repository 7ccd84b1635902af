#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources).

Usage: res.py <project dir> <target dir> <framework-res.apk>

1. Unpacks each AAR that Maven copied to target/aars: classes.jar and libs/*.jar go into
   target/classes (test AARs into target/test-classes), res/ is fixed for Debian's aapt1 and linked.
2. Writes a public.xml from the R$*.java records, so each resource keeps its id (attrs aside:
   aapt1 wants attr as the first type).
3. Runs aapt once: R.java for the app, its SDK packages and every AAR package, and the
   resource apk that Robolectric loads.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

project, target, framework = sys.argv[1:4]
src_java = os.path.join(project, "src/main/java")
res_dir = os.path.join(project, "src/main/res")
assets_dir = os.path.join(project, "src/main/assets")
manifest = os.path.join(project, "src/main/AndroidManifest.xml")
aar_dir = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
gen_java = os.path.join(target, "generated-sources/aapt")
public_res = os.path.join(target, "generated-res/public")

# R packages of the app itself: the records name them, the code imports them.
APP_PACKAGES = ["com.ralbenex.accountservices", "com.ralbenex.accountservices.logic",
                "com.ralbenex.accountservices.ui", "com.ralbenex.permissions",
                "com.ralbenex.commonbase"]


def unpack_aars():
    packages = []
    res_dirs = []
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(unpacked, name[:-4])
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(out)
            fix_values(os.path.join(out, "res"))
            open(stamp, "w").close()
        libs = os.path.join(out, "libs")
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        wanted = entry.endswith((".class", ".kotlin_module")) or entry.startswith("META-INF/services/")
                        if wanted and not os.path.exists(os.path.join(classes, entry)):
                            z.extract(entry, classes)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        rtxt = os.path.join(out, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml"),
                                                      encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
    return packages, res_dirs


def fix_values(res):
    """aapt1 rejects <id name="x"/> and a format on an android: attr in a declare-styleable."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                new = re.sub(r"<id name=", '<item type="id" name=', text)
                new = re.sub(r'<attr [^>]*name="android:[^>]*>',
                             lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), new)
                new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe_attrs, new, flags=re.S)
            else:  # an id named before the view that declares it
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def dedupe_attrs(match):
    seen, out = set(), []
    for line in match.group(0).split("\n"):
        name = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if name and name.group(1) in seen:
            continue
        if name:
            seen.add(name.group(1))
        out.append(line)
    return "\n".join(out)


def defined_resources():
    """(type, name) of every resource that src/main/res defines."""
    found = set()
    if not os.path.isdir(res_dir):
        return found
    for folder in os.listdir(res_dir):
        kind = folder.split("-")[0]
        for f in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, f)
            if kind != "values":
                found.add((kind, f.split(".")[0]))
            if f.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                for m in re.finditer(r'android:id="@\+id/([A-Za-z0-9_]+)"', text):
                    found.add(("id", m.group(1)))
                if kind == "values":
                    for m in re.finditer(r"<(string-array|integer-array|string|color|dimen|style|array|"
                                         r"attr|bool|integer|plurals|item)\b([^>]*)>", text):
                        tag, attrs = m.groups()
                        name = re.search(r'\bname="([^"]+)"', attrs)
                        if not name:
                            continue
                        if tag == "item":
                            t = re.search(r'\btype="([^"]+)"', attrs)
                            if not t:
                                continue
                            tag = t.group(1)
                        tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                        found.add((tag, name.group(1).replace(".", "_")))
    return found


def write_public():
    ids = {}
    for root, _, files in os.walk(src_java):
        for f in files:
            m = re.match(r"R\$(\w+)\.java$", f)
            if not m or m.group(1) == "styleable":
                continue
            text = open(os.path.join(root, f), encoding="utf-8").read()
            for n, v in re.findall(r"public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", text):
                ids[(m.group(1), n)] = int(v, 0)
    defined = defined_resources()
    styles = {}
    if os.path.isdir(res_dir):
        for folder in os.listdir(res_dir):
            if folder.startswith("values"):
                for f in os.listdir(os.path.join(res_dir, folder)):
                    for n in re.findall(r'<style name="([^"]+)"', open(os.path.join(res_dir, folder, f),
                                                                           encoding="utf-8").read()):
                        styles[n.replace(".", "_")] = n
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
        if (kind, name) in defined and kind != "attr":  # aapt1 needs attr as the first type
            real = styles.get(name, name) if kind == "style" else name
            lines.append(f'    <public type="{kind}" name="{real}" id="0x{value:08x}" />')
    # aapt1 checks public ids before it reads the @+id of layouts: declare those ids as values too
    lines += [f'    <item type="id" name="{n}" />' for k, n in sorted(defined) if k == "id"]
    lines.append("</resources>")
    os.makedirs(os.path.join(public_res, "values"), exist_ok=True)
    open(os.path.join(public_res, "values/public.xml"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def unpack_test_aars():
    folder = os.path.join(target, "test-aars")
    out = os.path.join(target, "test-classes")
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        with zipfile.ZipFile(os.path.join(folder, name)) as aar, aar.open("classes.jar") as jar:
            with zipfile.ZipFile(jar) as z:
                z.extractall(out, [e for e in z.namelist() if e.endswith(".class")])


def main():
    packages, aar_res = unpack_aars()
    unpack_test_aars()
    write_public()
    shutil.rmtree(gen_java, ignore_errors=True)
    os.makedirs(gen_java)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
           "-S", public_res]
    if os.path.isdir(res_dir):
        cmd += ["-S", res_dir]
    for r in aar_res:
        cmd += ["-S", r]
    if os.path.isdir(assets_dir):
        cmd += ["-A", assets_dir]
    extra = [p for p in APP_PACKAGES + packages if p != "com.cydevex.app"]
    cmd += ["--extra-packages", ":".join(dict.fromkeys(extra)), "-J", gen_java, "-F", apk]
    subprocess.run(cmd, check=True)
    config_dir = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath(manifest)}\n")
        f.write(f"android_resource_apk={os.path.abspath(apk)}\n")
        if os.path.isdir(assets_dir):
            f.write(f"android_merged_assets={os.path.abspath(assets_dir)}\n")
        f.write("android_custom_package=com.cydevex.app\n")


main()
