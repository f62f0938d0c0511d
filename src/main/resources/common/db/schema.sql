CREATE TABLE IF NOT EXISTS user_setting (company_id INT, user_name VARCHAR(255), name VARCHAR(255), instance VARCHAR(255), setting_value VARCHAR(4000));
CREATE TABLE IF NOT EXISTS lkp_table (id INT AUTO_INCREMENT PRIMARY KEY, company_id INT, name VARCHAR(255));
CREATE TABLE IF NOT EXISTS lkp_column (table_id INT, col_index INT, name VARCHAR(255));
CREATE TABLE IF NOT EXISTS lkp_value (table_id INT, lkp_key VARCHAR(255), col_index INT, lkp_value VARCHAR(4000));
CREATE TABLE IF NOT EXISTS spec (id INT AUTO_INCREMENT PRIMARY KEY, company_id INT, name VARCHAR(255));
CREATE TABLE IF NOT EXISTS spec_attr_value (spec_id INT, name VARCHAR(255), value_order INT, attr_value VARCHAR(4000));
CREATE TABLE IF NOT EXISTS spec_node (spec_id INT, node_id INT, path VARCHAR(4000));
CREATE TABLE IF NOT EXISTS distribution (id INT AUTO_INCREMENT PRIMARY KEY, company_id INT, name VARCHAR(255), dist_type VARCHAR(255));
