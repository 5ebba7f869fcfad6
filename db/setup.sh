#!/usr/bin/env bash
# Installs MariaDB where it is missing, starts it where it is not running, and (re)loads the
# empty hrm database from schema.sql and data.sql.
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
mysql -uroot <<'SQL'
DROP DATABASE IF EXISTS hrm;
CREATE DATABASE hrm CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'hrm'@'localhost' IDENTIFIED BY 'hrm';
GRANT ALL PRIVILEGES ON hrm.* TO 'hrm'@'localhost';
SQL
mysql -uroot hrm < schema.sql
mysql -uroot hrm < data.sql
echo "hrm database loaded"
