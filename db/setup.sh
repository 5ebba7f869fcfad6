#!/usr/bin/env bash
# Installs MariaDB where it is missing, starts it where it is not running, and (re)loads the
# empty database (hrm, or the name given) from schema.sql and data.sql.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mysqladmin ping --silent >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (setsid mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 60); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
db=${1:-hrm}
mysql -uroot <<SQL
DROP DATABASE IF EXISTS $db;
CREATE DATABASE $db CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'hrm'@'localhost' IDENTIFIED BY 'hrm';
GRANT ALL PRIVILEGES ON $db.* TO 'hrm'@'localhost';
SQL
mysql -uroot "$db" < schema.sql
mysql -uroot "$db" < data.sql
echo "$db database loaded"
