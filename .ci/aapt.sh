#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes into target/classes),
# then makes the R classes of the app, of team.magora.android and of each library with Debian's aapt.
# $1: the framework-res.apk to link against.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
res="" assets="" pkgs="team.magora.android"
[ -d src/main/assets ] && assets="-A src/main/assets"
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  case "$aar" in *com.android.support.*) continue;; esac
  [ -d "$d/res" ] && res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  $assets -I "$1" -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
