#!/bin/bash
# Makes R.java for the app and for every AAR with resources, and the resource file that Robolectric reads,
# with Debian's aapt; puts each AAR's classes.jar into the class output folders.
set -e
aars=$1; rdir=$2; ap=$3; classes=$4; testclasses=$5
cd "$(dirname "$0")/.."
mkdir -p "$rdir" "$classes" "$testclasses"
res=(); pkgs=()
for f in $(find "$aars" -name '*.aar'); do
  [ -d "${f%.aar}" ] || unzip -qo "$f" -d "${f%.aar}"
done
for aar in $(find "$aars" -name AndroidManifest.xml -printf '%h\n' | sort); do
  out=$classes
  case $aar in */androidx/test/*) out=$testclasses ;; esac
  if [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.unzipped" ]; then
    unzip -qo "$aar/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || true; touch "$aar/.unzipped"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
# the stand-ins in stubs/ keep their resources in stubs/res and read them through R of their own packages
[ -d stubs/res ] && res+=(-S stubs/res) && pkgs+=(cn.jzvd com.allenliu.versionchecklib)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" --extra-packages "$extra" -F "$ap"
