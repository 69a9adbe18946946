#!/usr/bin/env bash
# Developer aid: compiles every main source (the pom's "not compiling yet" excludes ignored) with javac
# and prints the errors to <out>/errors.txt and a count per file. Needs `mvn generate-sources` once.
# Usage: scripts/compile-all.sh [out dir]
set -u
cd "$(dirname "$0")/.."
out=${1:-target/compile-all}
rm -rf "$out"; mkdir -p "$out/classes" "$out/r"
if [ ! -s target/cp-main.txt ]; then
  mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp-main.txt -Dmdep.includeScope=compile >/dev/null
fi
cp=$(tr ':' '\n' < target/cp-main.txt | grep '\.jar$' | paste -sd:)
# R from the present resources; where aapt refuses them, the last R that Maven made.
rdir=target/generated-sources/r
if aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
     $(for d in target/aar-res/*/res; do [ -d "$d" ] && printf -- '-S %s ' "$d"; done) \
     -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" > "$out/aapt.txt" 2>&1; then
  rdir=$out/r
else
  echo "aapt failed (see $out/aapt.txt); using $rdir"
fi
find src/main/java stubs/sdk "$rdir" -name '*.java' \
  ! -name 'R$*.java' ! -name '*.2.java' ! -path src/main/java/cn/talvaZo/com/R.java > "$out/sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 100000 -proc:none -d "$out/classes" \
  -cp "$cp:target/classes" @"$out/sources.txt" > "$out/errors.txt" 2>&1
grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/errors.txt" | cut -d: -f1 | sort | uniq -c | sort -rn > "$out/by-file.txt"
echo "errors: $(grep -c ': error' "$out/errors.txt")  files with errors: $(wc -l < "$out/by-file.txt")"
