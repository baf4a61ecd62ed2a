#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt, the way the Android build would.

- aapt packages src/main/res (first) with every library's filtered res/ (from the deps module)
  into <app target>/resources.ap_, and writes com.dorrelix.app.R and R.txt.
- Each library package gets its own R, written from the library's R.txt with the ids of the
  app's R.txt (packages whose R the source tree already holds are left alone).
- com/android/tools/test_config.properties tells Robolectric where the APK and manifest are.
usage: resources.py <project root> <deps target dir> <app target dir>
"""
import os
import re
import subprocess
import sys

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def read_symbols(path):
    """R.txt lines -> {(type, name): (java type, value)}, in file order."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


def write_r(gen, package, entries, app_symbols):
    by_type = {}
    for (rtype, name), (jtype, value) in entries.items():
        jtype, value = app_symbols.get((rtype, name), (jtype, value))
        by_type.setdefault(rtype, []).append((jtype, name, value))
    lines = ["/* Written by tools/resources.py from the library's R.txt and the app's ids. */",
             f"package {package};", "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append(f"    public static final class {rtype} {{")
        for jtype, name, value in by_type[rtype]:
            lines.append(f"        public static {jtype} {name} = {value};")
        lines.append("    }")
    lines.append("}")
    out = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    root, deps_target, target = sys.argv[1:4]
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    gen = os.path.join(target, "generated-sources/r")
    symbols_dir = os.path.join(target, "r")
    apk = os.path.join(target, "resources.ap_")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols_dir, exist_ok=True)
    libs_dir = os.path.join(deps_target, "aar")
    libs = [os.path.join(libs_dir, d) for d in sorted(os.listdir(libs_dir))]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES, "-S", os.path.join(root, "src/main/res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", symbols_dir, "-F", apk]
    subprocess.run(cmd, check=True)

    app_symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    own = set()
    for base, _, files in os.walk(os.path.join(root, "src/main/java")):
        if "R.java" in files:
            with open(os.path.join(base, "R.java")) as f:
                m = re.search(r"^package\s+([\w.]+);", f.read(), re.M)
            if m:
                own.add(m.group(1))
    packages = {}
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        package = manifest_package(os.path.join(lib, "AndroidManifest.xml"))
        if package and package not in own and package != "com.dorrelix.app" and os.path.exists(rtxt):
            packages.setdefault(package, {}).update(read_symbols(rtxt))
    for package, entries in packages.items():
        if entries:
            write_r(gen, package, entries, app_symbols)

    config = os.path.join(target, "generated-test-resources/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_resource_apk={os.path.abspath(apk)}\n")
        f.write(f"android_merged_manifest={os.path.abspath(manifest)}\n")


if __name__ == "__main__":
    main()
