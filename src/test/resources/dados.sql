-- Rows for the tests and the example: a page with a translation and a web form, a gallery, a
-- few highlights, a poll, news items, menus, projects, and a site with a classification and a system.
TRUNCATE node, node_revisions, node_access, i18n_node, files, file_revisions, upload, image, term_data,
  term_hierarchy, term_node, poll, poll_choices, webform, webform_component, webform_submissions,
  webform_submitted_data, noticias_renvovex, prioridade_conteudo, menu_links, ldaprole, ldaproles_role,
  site, classificacao, sistema, classificacao_sistema, link, projects RESTART IDENTITY;

INSERT INTO node VALUES (10, 10, 'page', 'pt-br', 1, 1300000300, 0), (11, 11, 'page', 'en', 1, 1300000200, 10),
  (12, 12, 'story', 'pt-br', 1, 1300000100, 0), (20, 20, 'image', 'pt-br', 1, 0, 0),
  (21, 21, 'destaque', 'pt-br', 1, 1300000000, 0), (22, 22, 'destaque', 'pt-br', 1, 1299999999, 0),
  (23, 23, 'destaque', 'pt-br', 1, 1299999998, 0), (30, 30, 'poll', 'pt-br', 1, 0, 0),
  (40, 40, 'noticia', 'pt-br', 1, 0, 0), (41, 41, 'noticia', 'pt-br', 1, 0, 0), (42, 42, 'noticia', 'pt-br', 1, 0, 0);
INSERT INTO node_revisions VALUES (10, 10, 'Bem-vindo', '<p>Veja <img src="files/mapa.png"></p>', '', 1300000300),
  (11, 11, 'Welcome', '<p>Hello</p>', '', 1300000200), (12, 12, 'Restrito', '1 > 0 <b>Gerentes</b> e 1 < 2', '', 1300000100),
  (20, 19, 'Foto', 'Fachada antiga', '', 1290000000), (20, 20, 'Foto', 'Fachada', '', 1300000000),
  (21, 21, 'Destaque', '<p>Novo sistema</p>', '', 1300000000), (22, 22, 'Destaque 22', '2 > 1 <b>sim</b> e 1 < 2', '', 0),
  (23, 23, 'Destaque 23', repeat('x', 250), '', 0),
  (30, 30, 'Gosta do portal?', '', '', 0), (40, 40, 'Manchete', 'Texto', '', 1300000000),
  (41, 41, 'Destaque 2', 'Texto', '', 1300000000), (42, 42, 'Destaque 3', 'Texto', '', 1300000000);
INSERT INTO i18n_node VALUES (10, 1, 'pt-br'), (11, 1, 'en');
INSERT INTO webform VALUES (10, 'Obrigado <a href="node/10">', 'contato@example.org', 'Portal', 'Contato');
INSERT INTO webform_component VALUES
  (10, 1, 0, 'nome', 'textfield', '', 'a:5:{s:11:"description";s:4:"Nome";s:8:"multiple";s:0:"";s:8:"disabled";b:0;s:5:"width";i:30;s:9:"maxlength";s:2:"60";}', 1, 0),
  (10, 2, 0, 'area', 'select', '', 'a:2:{s:5:"items";s:5:"TI;RH";s:8:"multiple";s:1:"Y";}', 0, 1);
INSERT INTO term_data VALUES (1, 'Galeria', 'Fotos');
INSERT INTO term_hierarchy VALUES (1, 0);
INSERT INTO term_node VALUES (20, 1);
INSERT INTO image VALUES (20, 30);
INSERT INTO files VALUES (30, 20, 'thumbnail', 'files/foto.thumbnail.jpg'), (31, 21, 'banner', 'files/banner.jpg'), (35, 21, 'anexo', 'files/anexo.pdf'),
  (32, 40, 'capa', 'files/capa.jpg'), (33, 41, 'd2', 'files/d2.jpg'), (34, 42, 'd3', 'files/d3.jpg');
INSERT INTO upload VALUES (31, 21, 21), (35, 21, 21);
INSERT INTO file_revisions VALUES (32, 'capa.jpg'), (33, 'd2.jpg'), (34, 'd3.jpg');
INSERT INTO poll VALUES (30, 1);
INSERT INTO poll_choices VALUES (301, 30, 'Sim', 3, 0), (302, 30, 'Nao', 1, 1);
INSERT INTO noticias_renvovex VALUES (40, 'Chamada', 2, 0), (41, 'Chamada 2', 2, 1), (42, 'Chamada 3', 3, 1);
INSERT INTO prioridade_conteudo VALUES (40, 1), (41, 3), (42, 3);
INSERT INTO menu_links VALUES (1, 0, 'navigation', 'node/10', 'node/%', 'Inicio', 'menu', 0, 0),
  (2, 0, 'navigation', 'node/12', 'node/%', 'Restrito', 'menu', 0, 1);
INSERT INTO node_access VALUES (10, 0, 1), (12, 5, 1);
INSERT INTO ldaprole VALUES (1, 'gerentes');
INSERT INTO ldaproles_role VALUES (1, 5);
INSERT INTO projects (project_name) VALUES ('Portal');
INSERT INTO site VALUES (9001, 'portal', 'Portal', 'Portal');
INSERT INTO classificacao VALUES (9001, 9001, 'Servicos', 'Services');
INSERT INTO sistema VALUES (9001, 'Protocolo', 'Protocol');
INSERT INTO classificacao_sistema VALUES (9001, 9001);
INSERT INTO link VALUES (9001, 'INTRANET', 'RH', 'joao');
