-- The example's data, for company 1.
-- User admin reads and writes dates as yyyy/MM/dd HH:mm.
INSERT INTO user_setting VALUES (1, 'admin', 'DATETIMEOUTPUTFORMAT', 'DEFAULT_INSTANCE', 'yyyy/MM/dd HH:mm');
-- Lookup table colors: a color code gives the color's name and its label (U&'\8d64' is not single byte).
INSERT INTO lkp_table (company_id, name) VALUES (1, 'colors');
INSERT INTO lkp_column VALUES (1, 0, 'name'), (1, 1, 'label');
INSERT INTO lkp_value VALUES (1, 'R', 0, 'Red'), (1, 'R', 1, U&'\8d64'), (1, 'B', 0, 'Blue'), (1, 'B', 1, 'Blue');
-- Two distributions.
INSERT INTO distribution (company_id, name, dist_type) VALUES (1, 'Web shop', 'FTP'), (1, 'Print catalog', 'EMAIL');
-- Spec Shirt, with one value and one node.
INSERT INTO spec (company_id, name) VALUES (1, 'Shirt');
INSERT INTO spec_attr_value VALUES (1, 'size', 0, 'M');
INSERT INTO spec_node VALUES (1, 101, 'Shirt/color');
