#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that build-classpath listed onto the class
# paths, links the resources with Debian's aapt into R.java and target/resources.ap_, and builds
# the native-lib library that MyApplication loads.
set -euo pipefail
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r $t/native
res=() pkgs=()
declare -A seen
unpack() { # $1 = AAR, $2 = class folder
  local d=$t/aar/$(basename "$1" .aar)
  [ -z "${seen[$d]:-}" ] || return 0
  seen[$d]=1
  [ ! -f "$d/.done" ] || { add_res "$d"; return 0; }
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ ! -f "$j" ] || unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ] # 11: holds only META-INF
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads none of these aapt2-only forms
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
      -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
  add_res "$d"
}
add_res() {
  if [ -d "$1/res" ] && [ -n "$(ls -A "$1/res")" ]; then
    res+=(-S "$1/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1)")
  fi
}
for a in $(tr ':' ' ' < $t/aar-runtime.txt); do unpack "$a" $t/classes; done
for a in $(tr ':' ' ' < $t/aar-test.txt); do unpack "$a" $t/test-classes; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o $t/native/libnative-lib.so src/main/c/native-lib.c
