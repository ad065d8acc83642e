-- Prebuilt food database for the app (target/assets/mat.jpg).
-- Food values are per 100 g and stored as text; Kilokalorier is a whole number.
BEGIN;
CREATE TABLE android_metadata(locale TEXT);
INSERT INTO android_metadata VALUES('en_US');
CREATE TABLE main_category(name TEXT);
INSERT INTO main_category VALUES('Melk og meieriprodukter'),('Egg'),('Kjøtt'),('Fisk og skalldyr'),
('Kornvarer og bakevarer'),('Poteter, grønnsaker, frukt og bær'),('Sukker og søte produkter'),
('Margarin, smør, oljer o.l.'),('Drikkevarer'),('Diverse retter, produkter og ingredienser'),
('Spedbarnsmat'),('Egen råvare/matvare'),('Egen matrett');
-- Labels must match FoodSecondaryStringValues character for character.
CREATE TABLE secondary_category(mother TEXT,name TEXT);
INSERT INTO secondary_category SELECT 'Melk og meieriprodukter',column1 FROM (VALUES('melk og melkebasert drikke'),
('Yoghurt'),('Fløte, rømme, fløteerstatning'),('Ost, ekstra fet'),('Ost, helfet'),('Ost, halvfet, mager'));
INSERT INTO secondary_category SELECT 'Egg',column1 FROM (VALUES('Egg, rå'),('Egg, tilberedt'));
INSERT INTO secondary_category SELECT 'Kjøtt',column1 FROM (VALUES('Fjørfe, rå'),('Fjørfe, tilberedt'),
('Lam, får, rå'),('Lam, får, tilberedt'),('Storfe, kalv, rå'),('Storfe, kalv, tilberedt'),('Svin, rå'),
('Svin, tilberedt'),('Diverse kjøtt, farse, innmat, rå'),('Diverse kjøtt, farse, innmat, tilberedt'),
('Pølser'),('Kjøttprodukter og kjøttpålegg'),('Retter med fjørfe og kjøtt'));
INSERT INTO secondary_category SELECT 'Fisk og skalldyr',column1 FROM (VALUES('Fet fisk Rå'),
('Fet fisk, tilberedt'),('Mager fisk, rå'),('Mager fisk, tilberedt'),('Fiskeprodukter og fiskepålegg'),
('Retter med fisk, skalldyr o.l.'),('Skalldyr, fiskeinnmat'));
INSERT INTO secondary_category SELECT 'Kornvarer og bakevarer',column1 FROM (VALUES('Mel'),
('Gryn, ris, pasta, råvare'),('Gryn, ris, pasta, tilberedt'),('Kornblanding, frokostkorn'),
('Brødvarer, hjemmebakt'),('Brødvarer, industribakt'),('Knekkebrød, smørbrødkjeks o.l.'),
('Småkaker, søt kjeks, kavring'),('Søt gjærbakst, lefser, vafler o.l.'),('Andre kaker o.l.'));
INSERT INTO secondary_category SELECT 'Poteter, grønnsaker, frukt og bær',column1 FROM (VALUES('Poteter'),
('Grønnsaker, rå og fryst'),('Grønnsaker, tilberedt'),('Grønnsaksprodukter'),('Belgfrukter'),
('Frukt og bær, rå/fersk'),('Produkter av frukt og bær'),('Nøtter, mandler og frø'));
INSERT INTO secondary_category SELECT 'Sukker og søte produkter',column1 FROM (VALUES
('Sukker, honning og søte pålegg'),('Sjokolade og andre søtsaker'));
INSERT INTO secondary_category SELECT 'Margarin, smør, oljer o.l.',column1 FROM (VALUES('Margarin og smør'),
('Matolje, frityrfett o.l.'),('Majones, dressing o.l.'),('Tran'));
INSERT INTO secondary_category SELECT 'Drikkevarer',column1 FROM (VALUES('Vann, kaffe, te'),
('Juice, saft, brus o.l.'),('Alkoholholdige drikkevarer'));
INSERT INTO secondary_category SELECT 'Diverse retter, produkter og ingredienser',column1 FROM (VALUES
('Pizza, pai, o.l.'),('Grøt'),('Supper, saus og grytebaser'),('Dessert, iskrem og tilbehør'),('Snacks'),
('Vegetarprodukter og retter'),('Diverse ingredienser'),('Pulver, tørr vare'));
-- Food tables copy the columns of the empty template f.
CREATE TEMP TABLE f(Matvare TEXT,Kilokalorier TEXT,Protein TEXT,Fett TEXT,Karbohydrat TEXT);
CREATE TABLE alle_mat AS SELECT*FROM f;
CREATE TABLE egen_matvare AS SELECT*FROM f;
CREATE TABLE egen_matrett(Name TEXT,Content BLOB);
CREATE TABLE melk_og_melkebasert_drikke AS SELECT*FROM f;
INSERT INTO melk_og_melkebasert_drikke VALUES('Helmelk','63','3,4','3,5','4,5');
CREATE TABLE yoghurt AS SELECT*FROM f;
INSERT INTO yoghurt VALUES('Yoghurt, naturell','60','3,5','3,1','4,6'),('Gresk yoghurt','122','4','10','4');
CREATE TABLE flote_romme_floteerstatning AS SELECT*FROM f;
INSERT INTO flote_romme_floteerstatning VALUES('Kremfløte','360','2,1','38','2,8');
CREATE TABLE ost_ekstra_fet AS SELECT*FROM f;
INSERT INTO ost_ekstra_fet VALUES('Brie','334','20,8','27,7','0,5');
CREATE TABLE ost_helfet AS SELECT*FROM f;
INSERT INTO ost_helfet VALUES('Norvegia','351','27','27','0'),('Gudbrandsdalsost','469','10','29','42');
CREATE TABLE ost_halvfet_mager AS SELECT*FROM f;
INSERT INTO ost_halvfet_mager VALUES('Cottage cheese','95','12,6','4,3','1,5');
CREATE TABLE egg_raa AS SELECT*FROM f;
INSERT INTO egg_raa VALUES('Hønseegg, rått','140','12,6','10','0,3');
CREATE TABLE egg_tilberedt AS SELECT*FROM f;
INSERT INTO egg_tilberedt VALUES('Egg, kokt','141','12,6','10','0,3'),('Eggerøre','172','10','14','1,5');
CREATE TABLE fjorfe_raa AS SELECT*FROM f;
INSERT INTO fjorfe_raa VALUES('Kyllingfilet, rå','101','23','1','0');
CREATE TABLE fjorfe_tilberedt AS SELECT*FROM f;
INSERT INTO fjorfe_tilberedt VALUES('Kyllingfilet, stekt','147','30','3','0');
CREATE TABLE lam_faar_raa AS SELECT*FROM f;
INSERT INTO lam_faar_raa VALUES('Lammekotelett, rå','257','17','21','0');
CREATE TABLE lam_faar_tilberedt AS SELECT*FROM f;
INSERT INTO lam_faar_tilberedt VALUES('Pinnekjøtt, dampet','343','25','27','0');
CREATE TABLE storfe_kalv_raa AS SELECT*FROM f;
INSERT INTO storfe_kalv_raa VALUES('Indrefilet av storfe, rå','120','21','4','0');
CREATE TABLE storfe_kalv_tilberedt AS SELECT*FROM f;
INSERT INTO storfe_kalv_tilberedt VALUES('Entrecôte, stekt','243','27','15','0');
CREATE TABLE svin_raa AS SELECT*FROM f;
INSERT INTO svin_raa VALUES('Svinekotelett, rå','179','20','11','0');
CREATE TABLE svin_tilberedt AS SELECT*FROM f;
INSERT INTO svin_tilberedt VALUES('Ribbe, stekt','396','18','36','0');
CREATE TABLE diverse_kjott_farse_innmat_raa AS SELECT*FROM f;
INSERT INTO diverse_kjott_farse_innmat_raa VALUES('Kjøttdeig av storfe, rå','202','19','14','0');
CREATE TABLE diverse_kjott_farse_innmat_tilberedt AS SELECT*FROM f;
INSERT INTO diverse_kjott_farse_innmat_tilberedt VALUES('Kjøttdeig av storfe, stekt','244','25','16','0');
CREATE TABLE polser AS SELECT*FROM f;
INSERT INTO polser VALUES('Grillpølse','240','11','20','4');
CREATE TABLE kjottprodukter_kjottpaalegg AS SELECT*FROM f;
INSERT INTO kjottprodukter_kjottpaalegg VALUES('Hamburgerrygg','106','19','2,5','1,5'),('Servelat','274','12','24','2,5');
CREATE TABLE retter_med_fjorfe_kjott AS SELECT*FROM f;
INSERT INTO retter_med_fjorfe_kjott VALUES('Fårikål','153','11','11','2,5'),('Lapskaus','95','7','3,5','9');
CREATE TABLE fet_fisk_raa AS SELECT*FROM f;
INSERT INTO fet_fisk_raa VALUES('Laks, oppdrett, rå','220','20','15,5','0'),('Makrell, rå','200','18,6','14','0');
CREATE TABLE fet_fisk_tilberedt AS SELECT*FROM f;
INSERT INTO fet_fisk_tilberedt VALUES('Laks, stekt','236','24','15,5','0');
CREATE TABLE mager_fisk_raa AS SELECT*FROM f;
INSERT INTO mager_fisk_raa VALUES('Torsk, rå','77','18','0,5','0');
CREATE TABLE mager_fisk_tilberedt AS SELECT*FROM f;
INSERT INTO mager_fisk_tilberedt VALUES('Torsk, kokt','94','22','0,7','0'),('Lutefisk, kokt','59','14','0,3','0');
CREATE TABLE fiskeprodukter_fiskepaalegg AS SELECT*FROM f;
INSERT INTO fiskeprodukter_fiskepaalegg VALUES('Fiskekaker','130','10','6','9'),('Makrell i tomat','199','13','15','3');
CREATE TABLE retter_med_fisk_skalldyr_ol AS SELECT*FROM f;
INSERT INTO retter_med_fisk_skalldyr_ol VALUES('Fiskegrateng','140','8','8','9');
CREATE TABLE skalldyr_fiskeinnmat AS SELECT*FROM f;
INSERT INTO skalldyr_fiskeinnmat VALUES('Reker, kokt, pillet','92','20','1,3','0');
CREATE TABLE mel AS SELECT*FROM f;
INSERT INTO mel VALUES('Hvetemel','346','11.5','1.5','70');
CREATE TABLE gryn_ris_pasta_raavare AS SELECT*FROM f;
INSERT INTO gryn_ris_pasta_raavare VALUES('Havregryn','375','13','7','60'),('Ris, hvit, ukokt','350','7','0.6','78');
CREATE TABLE gryn_ris_pasta_tilberedt AS SELECT*FROM f;
INSERT INTO gryn_ris_pasta_tilberedt VALUES('Ris, hvit, kokt','129','2.5','0.3','29'),('Spagetti, kokt','149','5','0.6','30');
CREATE TABLE kornblanding_frokostkorn AS SELECT*FROM f;
INSERT INTO kornblanding_frokostkorn VALUES('Cornflakes','374','7.5','0.9','84'),('Müsli, usøtet','365','10','6.5','63');
CREATE TABLE brodvarer_hjemmebakt AS SELECT*FROM f;
INSERT INTO brodvarer_hjemmebakt VALUES('Grovbrød, hjemmebakt','243','9','3','42');
CREATE TABLE brodvarer_industribakt AS SELECT*FROM f;
INSERT INTO brodvarer_industribakt VALUES('Kneippbrød','246','9','2,5','44');
CREATE TABLE knekkebrod_smorbrodkjeks_ol AS SELECT*FROM f;
INSERT INTO knekkebrod_smorbrodkjeks_ol VALUES('Knekkebrød, grovt','340','10','2','62');
CREATE TABLE smaakaker_sot_kjeks_kavring AS SELECT*FROM f;
INSERT INTO smaakaker_sot_kjeks_kavring VALUES('Havrekjeks','473','7','21','62'),('Kavring','405','11','6','75');
CREATE TABLE sot_gjerbakst_lefser_vafler_ol AS SELECT*FROM f;
INSERT INTO sot_gjerbakst_lefser_vafler_ol VALUES('Skolebolle','312','6,5','10','49'),('Vafler','288','7','14','33');
CREATE TABLE andre_kaker_ol AS SELECT*FROM f;
INSERT INTO andre_kaker_ol VALUES('Bløtkake','261','4,5','15','27'),('Sjokoladekake','418','5','22','50');
CREATE TABLE notter_mandler_og_fro AS SELECT*FROM f;
INSERT INTO notter_mandler_og_fro VALUES('Hasselnøtter','640','14','61','6'),('Mandler','596','21','52','5');
CREATE TABLE poteter AS SELECT*FROM f;
INSERT INTO poteter VALUES('Poteter, kokt','76','2','0,1','16');
CREATE TABLE gronnsaker_raa_fryst AS SELECT*FROM f;
INSERT INTO gronnsaker_raa_fryst VALUES('Gulrot, rå','35','0,6','0,2','6,5'),('Brokkoli, rå','34','3','0,4','3');
CREATE TABLE gronnsaker_tilberedt AS SELECT*FROM f;
INSERT INTO gronnsaker_tilberedt VALUES('Brokkoli, kokt','32','3','0,4','2,5');
CREATE TABLE gronnsaksprodukter AS SELECT*FROM f;
INSERT INTO gronnsaksprodukter VALUES('Surkål','62','1,2','2','8,5'),('Tomatpuré','95','4,5','0,5','16');
CREATE TABLE belgfrukter AS SELECT*FROM f;
INSERT INTO belgfrukter VALUES('Kikerter, hermetisk','116','7','2','15'),('Linser, røde, tørre','335','25','1,5','50');
CREATE TABLE frukt_ber_raa AS SELECT*FROM f;
INSERT INTO frukt_ber_raa VALUES('Eple','50','0,3','0,1','11'),('Banan','90','1,2','0,2','20');
CREATE TABLE produkter_av_frukt_ber AS SELECT*FROM f;
INSERT INTO produkter_av_frukt_ber VALUES('Rosiner','303','2,8','0,4','70');
CREATE TABLE sukker_honning_sote_paalegg AS SELECT*FROM f;
INSERT INTO sukker_honning_sote_paalegg VALUES('Sukker, hvitt','400','0','0','100'),('Honning','322','0.4','0','80'),('Jordbærsyltetøy','245','0.4','0.1','60');
CREATE TABLE sjokolade_andre_sotsaker AS SELECT*FROM f;
INSERT INTO sjokolade_andre_sotsaker VALUES('Melkesjokolade','537','7.5','31','57'),('Seigmenn','340','4.5','0.2','80');
CREATE TABLE margarin_smor AS SELECT*FROM f;
INSERT INTO margarin_smor VALUES('Smør','742','0,6','82','0,5'),('Margarin','722','0,2','80','0,4');
CREATE TABLE matolje_frityrfett_ol AS SELECT*FROM f;
INSERT INTO matolje_frityrfett_ol VALUES('Rapsolje','900','0','100','0');
CREATE TABLE majones_dressing_ol AS SELECT*FROM f;
INSERT INTO majones_dressing_ol VALUES('Majones','719','1,1','79','1');
CREATE TABLE tran AS SELECT*FROM f;
INSERT INTO tran VALUES('Tran','900','0','100','0');
CREATE TABLE vann_kaffe_te AS SELECT*FROM f;
INSERT INTO vann_kaffe_te VALUES('Vann','0','0','0','0'),('Kaffe, traktet','2','0.2','0','0');
CREATE TABLE juice_saft_brus_ol AS SELECT*FROM f;
INSERT INTO juice_saft_brus_ol VALUES('Appelsinjuice','44','0.7','0.1','10'),('Cola, sukret','42','0','0','10.6');
CREATE TABLE alkoholholdige_drikkevarer AS SELECT*FROM f;
INSERT INTO alkoholholdige_drikkevarer VALUES('Øl, pils','41','0,4','0','3'),('Rødvin','73','0,1','0','0,3');
CREATE TABLE pizza_pai_ol AS SELECT*FROM f;
INSERT INTO pizza_pai_ol VALUES('Pizza med skinke og ost','240','11','9','28');
CREATE TABLE grot AS SELECT*FROM f;
INSERT INTO grot VALUES('Risengrynsgrøt','110','3,8','2,8','17'),('Havregrøt, kokt på vann','60','2','1,2','9,5');
CREATE TABLE supper_saus_grytebaser AS SELECT*FROM f;
INSERT INTO supper_saus_grytebaser VALUES('Tomatsuppe, tilberedt','46','1','1,5','7'),('Brun saus, tilberedt','51','1,5','2,5','5,5');
CREATE TABLE dessert_iskrem_tilbehor AS SELECT*FROM f;
INSERT INTO dessert_iskrem_tilbehor VALUES('Vaniljeis','201','3,5','11','22');
CREATE TABLE snacks AS SELECT*FROM f;
INSERT INTO snacks VALUES('Potetgull','530','6','32','52');
CREATE TABLE vegetarprodukter_retter AS SELECT*FROM f;
INSERT INTO vegetarprodukter_retter VALUES('Tofu','119','13','7','1'),('Falafel','333','13','18','30');
CREATE TABLE diverse_ingredienser AS SELECT*FROM f;
INSERT INTO diverse_ingredienser VALUES('Gjær, fersk','83','12','1,5','3'),('Ketchup','108','1,5','0,2','25');
CREATE TABLE pulver_torr_vare AS SELECT*FROM f;
INSERT INTO pulver_torr_vare VALUES('Kakaodrikkpulver','381','4,5','3','84');
CREATE TABLE Spedbarnsmat AS SELECT*FROM f;
INSERT INTO Spedbarnsmat VALUES('Morsmelkerstatning, tilberedt','67','1,3','3,5','7,5'),('Barnegrøt, tilberedt','80','2,5','2,5','12');
INSERT INTO alle_mat
SELECT*FROM melk_og_melkebasert_drikke UNION ALL SELECT*FROM yoghurt
UNION ALL SELECT*FROM flote_romme_floteerstatning UNION ALL SELECT*FROM ost_ekstra_fet
UNION ALL SELECT*FROM ost_helfet UNION ALL SELECT*FROM ost_halvfet_mager
UNION ALL SELECT*FROM egg_raa UNION ALL SELECT*FROM egg_tilberedt
UNION ALL SELECT*FROM fjorfe_raa UNION ALL SELECT*FROM fjorfe_tilberedt
UNION ALL SELECT*FROM lam_faar_raa UNION ALL SELECT*FROM lam_faar_tilberedt
UNION ALL SELECT*FROM storfe_kalv_raa UNION ALL SELECT*FROM storfe_kalv_tilberedt
UNION ALL SELECT*FROM svin_raa UNION ALL SELECT*FROM svin_tilberedt
UNION ALL SELECT*FROM diverse_kjott_farse_innmat_raa UNION ALL SELECT*FROM diverse_kjott_farse_innmat_tilberedt
UNION ALL SELECT*FROM polser UNION ALL SELECT*FROM kjottprodukter_kjottpaalegg
UNION ALL SELECT*FROM retter_med_fjorfe_kjott UNION ALL SELECT*FROM fet_fisk_raa
UNION ALL SELECT*FROM fet_fisk_tilberedt UNION ALL SELECT*FROM mager_fisk_raa
UNION ALL SELECT*FROM mager_fisk_tilberedt UNION ALL SELECT*FROM fiskeprodukter_fiskepaalegg
UNION ALL SELECT*FROM retter_med_fisk_skalldyr_ol UNION ALL SELECT*FROM skalldyr_fiskeinnmat
UNION ALL SELECT*FROM mel UNION ALL SELECT*FROM gryn_ris_pasta_raavare
UNION ALL SELECT*FROM gryn_ris_pasta_tilberedt UNION ALL SELECT*FROM kornblanding_frokostkorn
UNION ALL SELECT*FROM brodvarer_hjemmebakt UNION ALL SELECT*FROM brodvarer_industribakt
UNION ALL SELECT*FROM knekkebrod_smorbrodkjeks_ol UNION ALL SELECT*FROM smaakaker_sot_kjeks_kavring
UNION ALL SELECT*FROM sot_gjerbakst_lefser_vafler_ol UNION ALL SELECT*FROM andre_kaker_ol
UNION ALL SELECT*FROM notter_mandler_og_fro UNION ALL SELECT*FROM poteter
UNION ALL SELECT*FROM gronnsaker_raa_fryst UNION ALL SELECT*FROM gronnsaker_tilberedt
UNION ALL SELECT*FROM gronnsaksprodukter UNION ALL SELECT*FROM belgfrukter
UNION ALL SELECT*FROM frukt_ber_raa UNION ALL SELECT*FROM produkter_av_frukt_ber
UNION ALL SELECT*FROM sukker_honning_sote_paalegg UNION ALL SELECT*FROM sjokolade_andre_sotsaker
UNION ALL SELECT*FROM margarin_smor UNION ALL SELECT*FROM matolje_frityrfett_ol
UNION ALL SELECT*FROM majones_dressing_ol UNION ALL SELECT*FROM tran
UNION ALL SELECT*FROM vann_kaffe_te UNION ALL SELECT*FROM juice_saft_brus_ol
UNION ALL SELECT*FROM alkoholholdige_drikkevarer UNION ALL SELECT*FROM pizza_pai_ol
UNION ALL SELECT*FROM grot UNION ALL SELECT*FROM supper_saus_grytebaser
UNION ALL SELECT*FROM dessert_iskrem_tilbehor UNION ALL SELECT*FROM snacks
UNION ALL SELECT*FROM vegetarprodukter_retter UNION ALL SELECT*FROM diverse_ingredienser
UNION ALL SELECT*FROM pulver_torr_vare UNION ALL SELECT*FROM Spedbarnsmat;
COMMIT;
