#!/usr/bin/env bash
# Starts the app's backend on this machine: PostgreSQL from Debian, then Parse Server with the
# settings of config.json (app id and client key as in Environment.java), in the background.
# Does nothing when the server already answers.
set -euo pipefail
cd "$(dirname "$0")"
health=http://localhost:1337/parse/health
if curl -sf "$health" >/dev/null; then exit 0; fi

cluster=$(pg_lsclusters -h | awk 'NR==1{print $1" "$2}')
pg_ctlcluster $cluster start 2>/dev/null || true
psql_() { runuser -u postgres -- psql -qtA -v name=parse "$@"; }
until echo "SELECT 1" | psql_ >/dev/null 2>&1; do sleep 1; done
if [ "$(echo "SELECT 1 FROM pg_roles WHERE rolname = :'name'" | psql_)" != 1 ]; then
  echo "CREATE ROLE :\"name\" LOGIN PASSWORD :'name'" | psql_
fi
if [ "$(echo "SELECT 1 FROM pg_database WHERE datname = :'name'" | psql_)" != 1 ]; then
  runuser -u postgres -- createdb -O parse parse
fi

[ -d node_modules ] || npm ci --no-audit --no-fund
nohup npx parse-server config.json > parse-server.log 2>&1 &
for _ in $(seq 120); do
  if curl -sf "$health" >/dev/null; then exit 0; fi
  sleep 1
done
echo "Parse Server did not start; see server/parse-server.log" >&2
exit 1
