#!/usr/bin/env bash
# Unpacks the support library's AARs onto the class path and makes R and the resource package with aapt.
# Run by Maven (exec-maven-plugin) at generate-sources: prepare-android.sh <basedir> <target>
set -eu
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-res"
unpack() { # <aar> <classes dir>
  local aar=$1 out=$2 dir="$target/aar-res/$(basename "$1" .aar)"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$out" || [ $? -eq 11 ]; }
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$out"; done
  return 0
}
for a in "$target"/aars/main/*.aar; do [ -f "$a" ] && unpack "$a" "$target/classes"; done
for a in "$target"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$target/test-classes"; done
args=(-S "$base/src/main/res"); pkgs=()
for a in "$target"/aars/main/*.aar; do
  [ -f "$a" ] || continue
  dir="$target/aar-res/$(basename "$a" .aar)"
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$base/src/main/assets" -I "$fw" -J "$target/generated-sources/r" "${extra[@]}" -F "$target/resources.ap_"
# The first commit's src/main/java/cn/talvaZo/com/R.java stays out of the build by a compiler exclude,
# which would match aapt's R at the same relative path too: keep aapt's R under another folder.
mkdir -p "$target/generated-sources/r/app"
mv -f "$target/generated-sources/r/cn/talvaZo/com/R.java" "$target/generated-sources/r/app/R.java"
