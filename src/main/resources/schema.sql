-- Tables of the Drupal database that the controls in jcx/ read and write, and the portal's own
-- tables of sites, classifications, systems, favourite links and projects.

CREATE TABLE node (nid integer PRIMARY KEY, vid integer, type varchar(32), language varchar(12) DEFAULT '',
  status integer DEFAULT 1, changed integer DEFAULT 0, tnid integer DEFAULT 0);
CREATE TABLE node_revisions (nid integer, vid integer PRIMARY KEY, title varchar(255), body text, teaser text,
  timestamp integer DEFAULT 0);
CREATE TABLE node_access (nid integer, gid integer, grant_view integer DEFAULT 0);
CREATE TABLE i18n_node (nid integer PRIMARY KEY, trid integer DEFAULT 0, language varchar(12));
CREATE TABLE files (fid integer PRIMARY KEY, nid integer, filename varchar(255), filepath varchar(255));
CREATE TABLE file_revisions (fid integer, description varchar(255));
CREATE TABLE upload (fid integer, nid integer, vid integer);
CREATE TABLE image (nid integer, fid integer);
CREATE TABLE term_data (tid integer PRIMARY KEY, name varchar(255), description text);
CREATE TABLE term_hierarchy (tid integer, parent integer DEFAULT 0);
CREATE TABLE term_node (nid integer, tid integer);
CREATE TABLE poll (nid integer PRIMARY KEY, active integer DEFAULT 0);
CREATE TABLE poll_choices (chid integer PRIMARY KEY, nid integer, chtext varchar(128), chvotes integer DEFAULT 0,
  chorder integer DEFAULT 0);
CREATE TABLE webform (nid integer PRIMARY KEY, confirmation text, email varchar(255), email_from_name varchar(255),
  email_subject varchar(255));
CREATE TABLE webform_component (nid integer, cid integer, pid integer DEFAULT 0, name varchar(255), type varchar(16),
  value text, extra text DEFAULT '', mandatory integer DEFAULT 0, weight integer DEFAULT 0, PRIMARY KEY (nid, cid));
CREATE TABLE webform_submissions (sid serial PRIMARY KEY, nid integer, uid integer, submitted integer,
  remote_addr varchar(128));
CREATE TABLE webform_submitted_data (nid integer, sid integer, cid integer, no integer DEFAULT 0, data text);
CREATE TABLE noticias_renvovex (nid integer PRIMARY KEY, chamada text, categoria integer, subcategoria integer DEFAULT 0);
CREATE TABLE prioridade_conteudo (nid integer PRIMARY KEY, priority integer DEFAULT 0);
CREATE TABLE menu_links (mlid integer PRIMARY KEY, plid integer DEFAULT 0, menu_name varchar(32), link_path varchar(255),
  router_path varchar(255), link_title varchar(255), module varchar(255), hidden integer DEFAULT 0, weight integer DEFAULT 0);
CREATE TABLE ldaprole (lrid integer PRIMARY KEY, name varchar(255));
CREATE TABLE ldaproles_role (lrid integer, rid integer);

CREATE TABLE site (cd_site bigserial PRIMARY KEY, nm_site varchar(100) UNIQUE, nm_site_p varchar(100),
  nm_site_e varchar(100));
CREATE TABLE classificacao (cd_classificacao bigserial PRIMARY KEY,
  cd_site bigint REFERENCES site ON DELETE CASCADE, nm_classificacao_p varchar(100), nm_classificacao_e varchar(100));
CREATE TABLE sistema (cd_sistema bigserial PRIMARY KEY, nm_sistema_p varchar(100), nm_sistema_e varchar(100));
CREATE TABLE classificacao_sistema (cd_classificacao bigint REFERENCES classificacao ON DELETE CASCADE,
  cd_sistema bigint REFERENCES sistema ON DELETE CASCADE, PRIMARY KEY (cd_classificacao, cd_sistema));
CREATE TABLE link (cd_link bigserial PRIMARY KEY, nm_link varchar(255), nm_sistema varchar(100), lg_unico varchar(60));
CREATE TABLE projects (project_id serial PRIMARY KEY, project_name varchar(255));
