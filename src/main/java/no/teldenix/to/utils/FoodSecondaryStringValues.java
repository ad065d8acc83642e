/*
 * Maps readable secondary food-category labels to the identifiers that getTableName hands back as
 * table names. Each label is a public static String field, and getTableName compares its argument
 * with every label in turn using equalsIgnoreCase. On the first match it returns that field's own
 * identifier written as a string, so "Egg, rå" yields "egg_raa". The fields are not final and are
 * read at call time, so assigning a new value to one changes which input text maps to that
 * identifier. Text that matches no label yields null, and a null argument throws
 * NullPointerException on the first comparison.
 */
package no.teldenix.to.utils;

public class FoodSecondaryStringValues {

    /**
     * The only label that starts in lower case; equalsIgnoreCase makes that irrelevant to lookup.
     * Its identifier keeps the word og, unlike several labels further down.
     */
    public static String melk_og_melkebasert_drikke = "melk og melkebasert drikke";
    /**
     * A single-word label; "YOGHURT" and "yoghurt" both return "yoghurt".
     */
    public static String yoghurt = "Yoghurt";
    /**
     * Shows the pattern used throughout: ø becomes o and each comma plus space becomes one
     * underscore, giving "flote_romme_floteerstatning".
     */
    public static String flote_romme_floteerstatning = "Fløte, rømme, fløteerstatning";
    /**
     * Maps to ost_ekstra_fet, so a plain space becomes an underscore just as a comma plus space
     * does.
     */
    public static String ost_ekstra_fet = "Ost, ekstra fet";
    /**
     * Must be matched with its comma included; "Ost helfet" without one returns null.
     */
    public static String ost_helfet = "Ost, helfet";
    /**
     * Its three comma-separated parts become three underscore-joined words in "ost_halvfet_mager".
     */
    public static String ost_halvfet_mager = "Ost, halvfet, mager";
    /**
     * The letter å is spelled aa in the identifier, so "Egg, rå" maps to "egg_raa".
     */
    public static String egg_raa = "Egg, rå";
    /**
     * Raw and cooked pairs such as this one and egg_raa differ only after the last comma, and each
     * needs its full text to match.
     */
    public static String egg_tilberedt = "Egg, tilberedt";

    /**
     * Both ø and å change here: "Fjørfe, rå" becomes "fjorfe_raa".
     */
    public static String fjorfe_raa = "Fjørfe, rå";
    /**
     * Cooked counterpart of fjorfe_raa; the word tilberedt is already ASCII and is kept as it is.
     */
    public static String fjorfe_tilberedt = "Fjørfe, tilberedt";
    /**
     * Contains å twice, and each becomes aa, giving "lam_faar_raa".
     */
    public static String lam_faar_raa = "Lam, får, rå";
    /**
     * Shares the lam_faar prefix with lam_faar_raa; only the final word tells the two apart.
     */
    public static String lam_faar_tilberedt = "Lam, får, tilberedt";
    /**
     * Only the å and the separators change, so the label maps to "storfe_kalv_raa".
     */
    public static String storfe_kalv_raa = "Storfe, kalv, rå";
    /**
     * Matches only the full three-part label; "Storfe, tilberedt" returns null.
     */
    public static String storfe_kalv_tilberedt = "Storfe, kalv, tilberedt";
    /**
     * A two-part label that maps to "svin_raa".
     */
    public static String svin_raa = "Svin, rå";
    /**
     * Counterpart of svin_raa, returning "svin_tilberedt".
     */
    public static String svin_tilberedt = "Svin, tilberedt";
    /**
     * Four comma-separated parts map to "diverse_kjott_farse_innmat_raa", with ø in kjøtt written
     * as o.
     */
    public static String diverse_kjott_farse_innmat_raa = "Diverse kjøtt, farse, innmat, rå";
    /**
     * Same prefix as diverse_kjott_farse_innmat_raa, with tilberedt as the last part.
     */
    public static String diverse_kjott_farse_innmat_tilberedt = "Diverse kjøtt, farse, innmat, tilberedt";
    /**
     * The ø in "Pølser" becomes o, so the identifier is "polser".
     */
    public static String polser = "Pølser";
    /**
     * The word og is dropped from its identifier, "kjottprodukter_kjottpaalegg", while the å in
     * pålegg becomes aa.
     */
    public static String kjottprodukter_kjottpaalegg = "Kjøttprodukter og kjøttpålegg";
    /**
     * Also drops og: "Retter med fjørfe og kjøtt" returns "retter_med_fjorfe_kjott".
     */
    public static String retter_med_fjorfe_kjott = "Retter med fjørfe og kjøtt";

    /**
     * Unlike the other raw labels this one has no comma and a capital R, so "Fet fisk Rå" matches
     * in any case but "Fet fisk, rå" returns null.
     */
    public static String fet_fisk_raa = "Fet fisk Rå";
    /**
     * Carries the comma that fet_fisk_raa lacks; the input must read "Fet fisk, tilberedt" in some
     * case to return "fet_fisk_tilberedt".
     */
    public static String fet_fisk_tilberedt = "Fet fisk, tilberedt";
    /**
     * A comma-separated raw label that maps to "mager_fisk_raa".
     */
    public static String mager_fisk_raa = "Mager fisk, rå";
    /**
     * Counterpart of mager_fisk_raa, with tilberedt as the last part.
     */
    public static String mager_fisk_tilberedt = "Mager fisk, tilberedt";
    /**
     * Drops og and spells å as aa, giving "fiskeprodukter_fiskepaalegg".
     */
    public static String fiskeprodukter_fiskepaalegg = "Fiskeprodukter og fiskepålegg";
    /**
     * The abbreviation o.l. loses its dots and becomes ol, giving "retter_med_fisk_skalldyr_ol";
     * the input must include both dots to match.
     */
    public static String retter_med_fisk_skalldyr_ol = "Retter med fisk, skalldyr o.l.";
    /**
     * A two-part label that returns "skalldyr_fiskeinnmat".
     */
    public static String skalldyr_fiskeinnmat = "Skalldyr, fiskeinnmat";

    /**
     * The shortest label; matching is whole-string, so "Mel" hits only this branch and longer text
     * starting with Mel does not.
     */
    public static String mel = "Mel";
    /**
     * The å inside råvare is also spelled aa, giving "gryn_ris_pasta_raavare".
     */
    public static String gryn_ris_pasta_raavare = "Gryn, ris, pasta, råvare";
    /**
     * Shares gryn_ris_pasta with the råvare label; only the last part differs.
     */
    public static String gryn_ris_pasta_tilberedt = "Gryn, ris, pasta, tilberedt";
    /**
     * A two-part label that returns "kornblanding_frokostkorn".
     */
    public static String kornblanding_frokostkorn = "Kornblanding, frokostkorn";
    /**
     * The ø inside Brødvarer becomes o, giving "brodvarer_hjemmebakt".
     */
    public static String brodvarer_hjemmebakt = "Brødvarer, hjemmebakt";
    /**
     * Counterpart of brodvarer_hjemmebakt, with industribakt as the last part.
     */
    public static String brodvarer_industribakt = "Brødvarer, industribakt";
    /**
     * Combines ø to o with o.l. to ol, giving "knekkebrod_smorbrodkjeks_ol".
     */
    public static String knekkebrod_smorbrodkjeks_ol = "Knekkebrød, smørbrødkjeks o.l.";
    /**
     * Both å and ø occur here, and the identifier is "smaakaker_sot_kjeks_kavring".
     */
    public static String smaakaker_sot_kjeks_kavring = "Småkaker, søt kjeks, kavring";
    /**
     * Here æ becomes e, so gjærbakst is spelled gjerbakst in "sot_gjerbakst_lefser_vafler_ol".
     */
    public static String sot_gjerbakst_lefser_vafler_ol = "Søt gjærbakst, lefser, vafler o.l.";
    /**
     * Returns "andre_kaker_ol"; input without the trailing o.l. returns null.
     */
    public static String andre_kaker_ol = "Andre kaker o.l.";
    /**
     * Keeps og in its identifier, "notter_mandler_og_fro", unlike kjottprodukter_kjottpaalegg.
     */
    public static String notter_mandler_og_fro = "Nøtter, mandler og frø";
    /**
     * A single word that returns "poteter".
     */
    public static String poteter = "Poteter";
    /**
     * Drops og: "Grønnsaker, rå og fryst" returns "gronnsaker_raa_fryst".
     */
    public static String gronnsaker_raa_fryst = "Grønnsaker, rå og fryst";
    /**
     * Counterpart of gronnsaker_raa_fryst, returning "gronnsaker_tilberedt".
     */
    public static String gronnsaker_tilberedt = "Grønnsaker, tilberedt";
    /**
     * A single word; the ø becomes o in "gronnsaksprodukter".
     */
    public static String gronnsaksprodukter = "Grønnsaksprodukter";
    /**
     * A plain ASCII word, returned in lower case as "belgfrukter".
     */
    public static String belgfrukter = "Belgfrukter";
    /**
     * The identifier leaves out og and the /fersk tail, spells bær as ber and å as aa, giving
     * "frukt_ber_raa".
     */
    public static String frukt_ber_raa = "Frukt og bær, rå/fersk";
    /**
     * Drops og and spells bær as ber, so it returns "produkter_av_frukt_ber".
     */
    public static String produkter_av_frukt_ber = "Produkter av frukt og bær";
    /**
     * Drops og and spells å as aa, giving "sukker_honning_sote_paalegg".
     */
    public static String sukker_honning_sote_paalegg = "Sukker, honning og søte pålegg";
    /**
     * Drops og between the first two words, giving "sjokolade_andre_sotsaker".
     */
    public static String sjokolade_andre_sotsaker = "Sjokolade og andre søtsaker";
    /**
     * "Margarin og smør" returns "margarin_smor", with og dropped and ø written as o.
     */
    public static String margarin_smor = "Margarin og smør";
    /**
     * The space before o.l. becomes an underscore in "matolje_frityrfett_ol".
     */
    public static String matolje_frityrfett_ol = "Matolje, frityrfett o.l.";
    /**
     * Same o.l. ending, returning "majones_dressing_ol".
     */
    public static String majones_dressing_ol = "Majones, dressing o.l.";
    /**
     * A single word that returns "tran".
     */
    public static String tran = "Tran";
    /**
     * Three comma-separated words map to "vann_kaffe_te".
     */
    public static String vann_kaffe_te = "Vann, kaffe, te";
    /**
     * Its o.l. ending follows a space, and the label returns "juice_saft_brus_ol".
     */
    public static String juice_saft_brus_ol = "Juice, saft, brus o.l.";
    /**
     * A two-word label that returns "alkoholholdige_drikkevarer".
     */
    public static String alkoholholdige_drikkevarer = "Alkoholholdige drikkevarer";
    /**
     * Here o.l. follows a comma, so the input must read "Pizza, pai, o.l." with that comma; it
     * returns "pizza_pai_ol".
     */
    public static String pizza_pai_ol = "Pizza, pai, o.l.";
    /**
     * The ø becomes o, so "Grøt" returns "grot".
     */
    public static String grot = "Grøt";
    /**
     * Drops og and returns "supper_saus_grytebaser".
     */
    public static String supper_saus_grytebaser = "Supper, saus og grytebaser";
    /**
     * Drops og and maps ø to o, giving "dessert_iskrem_tilbehor".
     */
    public static String dessert_iskrem_tilbehor = "Dessert, iskrem og tilbehør";
    /**
     * A single word that returns "snacks".
     */
    public static String snacks = "Snacks";
    /**
     * Drops og and returns "vegetarprodukter_retter".
     */
    public static String vegetarprodukter_retter = "Vegetarprodukter og retter";
    /**
     * A two-word label that returns "diverse_ingredienser".
     */
    public static String diverse_ingredienser = "Diverse ingredienser";
    /**
     * The ø becomes o in "pulver_torr_vare".
     */
    public static String pulver_torr_vare = "Pulver, tørr vare";
    /**
     * A single word that returns "spedbarnsmat".
     */
    public static String spedbarnsmat = "Spedbarnsmat";

    /**
     * The råvare/ alternative is left out of the identifier, so this label returns "egen_matvare".
     */
    public static String egen_matvare = "Egen råvare/matvare";
    /**
     * Tested by the last branch before the null fallback; returns "egen_matrett".
     */
    public static String egen_matrett = "Egen matrett";

    // CONVERTING SECONDARY CATEGORY STRING TO TABLE NAME
    public static String getTableName(String raw_text) {
        // Walks one ternary branch per label, in field-declaration order, and stops at the first
        // equalsIgnoreCase hit. No two labels are equal ignoring case, so the order changes only
        // how many comparisons run, not the result. Case folding is per character, so "FJØRFE, RÅ"
        // matches "Fjørfe, rå", but spacing and punctuation must be exact: "Yoghurt " with a
        // trailing space returns null. To add a category, declare its field and insert a branch
        // whose returned string equals the field's identifier, keeping null as the final fallback.
        return raw_text.equalsIgnoreCase(melk_og_melkebasert_drikke) ? "melk_og_melkebasert_drikke" :
                raw_text.equalsIgnoreCase(yoghurt) ? "yoghurt" :
                        raw_text.equalsIgnoreCase(flote_romme_floteerstatning) ? "flote_romme_floteerstatning" :
                                raw_text.equalsIgnoreCase(ost_ekstra_fet) ? "ost_ekstra_fet" :
                                        raw_text.equalsIgnoreCase(ost_helfet) ? "ost_helfet" :
                                                raw_text.equalsIgnoreCase(ost_halvfet_mager) ? "ost_halvfet_mager" :
                                                        raw_text.equalsIgnoreCase(egg_raa) ? "egg_raa" :
                                                                raw_text.equalsIgnoreCase(egg_tilberedt) ? "egg_tilberedt" :
                                                                        raw_text.equalsIgnoreCase(fjorfe_raa) ? "fjorfe_raa" :
                                                                                raw_text.equalsIgnoreCase(fjorfe_tilberedt) ? "fjorfe_tilberedt" :
                                                                                        raw_text.equalsIgnoreCase(lam_faar_raa) ? "lam_faar_raa" :
                                                                                                raw_text.equalsIgnoreCase(lam_faar_tilberedt) ? "lam_faar_tilberedt" :
                                                                                                        raw_text.equalsIgnoreCase(storfe_kalv_raa) ? "storfe_kalv_raa" :
                                                                                                                raw_text.equalsIgnoreCase(storfe_kalv_tilberedt) ? "storfe_kalv_tilberedt" :
                                                                                                                        raw_text.equalsIgnoreCase(svin_raa) ? "svin_raa" :
                                                                                                                                raw_text.equalsIgnoreCase(svin_tilberedt) ? "svin_tilberedt" :
                                                                                                                                        raw_text.equalsIgnoreCase(diverse_kjott_farse_innmat_raa) ? "diverse_kjott_farse_innmat_raa" :
                                                                                                                                                raw_text.equalsIgnoreCase(diverse_kjott_farse_innmat_tilberedt) ? "diverse_kjott_farse_innmat_tilberedt" :
                                                                                                                                                        raw_text.equalsIgnoreCase(polser) ? "polser" :
                                                                                                                                                                raw_text.equalsIgnoreCase(kjottprodukter_kjottpaalegg) ? "kjottprodukter_kjottpaalegg" :
                                                                                                                                                                        raw_text.equalsIgnoreCase(retter_med_fjorfe_kjott) ? "retter_med_fjorfe_kjott" :
                                                                                                                                                                                raw_text.equalsIgnoreCase(fet_fisk_raa) ? "fet_fisk_raa" :
                                                                                                                                                                                        raw_text.equalsIgnoreCase(fet_fisk_tilberedt) ? "fet_fisk_tilberedt" :
                                                                                                                                                                                                raw_text.equalsIgnoreCase(mager_fisk_raa) ? "mager_fisk_raa" :
                                                                                                                                                                                                        raw_text.equalsIgnoreCase(mager_fisk_tilberedt) ? "mager_fisk_tilberedt" :
                                                                                                                                                                                                                raw_text.equalsIgnoreCase(fiskeprodukter_fiskepaalegg) ? "fiskeprodukter_fiskepaalegg" :
                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(retter_med_fisk_skalldyr_ol) ? "retter_med_fisk_skalldyr_ol" :
                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(skalldyr_fiskeinnmat) ? "skalldyr_fiskeinnmat" :
                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(mel) ? "mel" :
                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(gryn_ris_pasta_raavare) ? "gryn_ris_pasta_raavare" :
                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(gryn_ris_pasta_tilberedt) ? "gryn_ris_pasta_tilberedt" :
                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(kornblanding_frokostkorn) ? "kornblanding_frokostkorn" :
                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(brodvarer_hjemmebakt) ? "brodvarer_hjemmebakt" :
                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(brodvarer_industribakt) ? "brodvarer_industribakt" :
                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(knekkebrod_smorbrodkjeks_ol) ? "knekkebrod_smorbrodkjeks_ol" :
                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(smaakaker_sot_kjeks_kavring) ? "smaakaker_sot_kjeks_kavring" :
                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(sot_gjerbakst_lefser_vafler_ol) ? "sot_gjerbakst_lefser_vafler_ol" :
                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(andre_kaker_ol) ? "andre_kaker_ol" :
                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(notter_mandler_og_fro) ? "notter_mandler_og_fro" :
                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(poteter) ? "poteter" :
                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(gronnsaker_raa_fryst) ? "gronnsaker_raa_fryst" :
                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(gronnsaker_tilberedt) ? "gronnsaker_tilberedt" :
                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(gronnsaksprodukter) ? "gronnsaksprodukter" :
                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(belgfrukter) ? "belgfrukter" :
                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(frukt_ber_raa) ? "frukt_ber_raa" :
                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(produkter_av_frukt_ber) ? "produkter_av_frukt_ber" :
                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(sukker_honning_sote_paalegg) ? "sukker_honning_sote_paalegg" :
                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(sjokolade_andre_sotsaker) ? "sjokolade_andre_sotsaker" :
                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(margarin_smor) ? "margarin_smor" :
                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(matolje_frityrfett_ol) ? "matolje_frityrfett_ol" :
                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(majones_dressing_ol) ? "majones_dressing_ol" :
                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(tran) ? "tran" :
                                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(vann_kaffe_te) ? "vann_kaffe_te" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(juice_saft_brus_ol) ? "juice_saft_brus_ol" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(alkoholholdige_drikkevarer) ? "alkoholholdige_drikkevarer" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(pizza_pai_ol) ? "pizza_pai_ol" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(grot) ? "grot" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(supper_saus_grytebaser) ? "supper_saus_grytebaser" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(dessert_iskrem_tilbehor) ? "dessert_iskrem_tilbehor" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(snacks) ? "snacks" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(vegetarprodukter_retter) ? "vegetarprodukter_retter" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(diverse_ingredienser) ? "diverse_ingredienser" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(pulver_torr_vare) ? "pulver_torr_vare" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(spedbarnsmat) ? "spedbarnsmat" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        raw_text.equalsIgnoreCase(egen_matvare) ? "egen_matvare" :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                raw_text.equalsIgnoreCase(egen_matrett) ? "egen_matrett" : null;
    }
}
