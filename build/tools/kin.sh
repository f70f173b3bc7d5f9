#!/usr/bin/env bash
# Compile-check files against the classes already in the build (last committed snapshot, /work/tools/snap-classes,
# which holds the app's R and everything that compiled) plus the library class path.
# usage: kin.sh OUTDIR FILES-or-DIRS...   (.kt and .java together; put every file you changed that the snapshot holds in an older form on the list too)
set -uo pipefail
OUT=$1; shift
exec /work/tools/kc.sh "$OUT" --cp /work/tools/snap-classes "$@"
