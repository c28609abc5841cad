/*
 * Groups a placement characteristic record with four typed lists of ethnicity, gang affiliation,
 * language and religion characteristic rows. Two boolean flags are named for the ethnicity and
 * religion entries.
 */
package norvora.cpm.facade.struct;

public final class ViewPlacementCharacteristicDetails extends norvora.util.type.struct.Struct<ViewPlacementCharacteristicDetails>{

  /**
   * Both flags start false and are set apart from the lists, so nothing here ties a flag to
   * whether its list is empty.
   */
  public boolean ethnicityIndicatorOpt = false;

  public boolean religionIndicatorOpt = false;

  /**
   * The list fields are final, so callers fill each ValueList in place instead of assigning a new
   * one. Each list is built with its element class.
   */
  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls> ethnicityCharList = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls>(norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls.class);

  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls> gangAffiliationCharList = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls>(norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls.class);

  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls> languageCharList = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls>(norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls.class);

  public PlacementCharacteristicDetails placementCharDetails = new PlacementCharacteristicDetails();

  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls> religionCharList = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls>(norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls.class);

  private static final long serialVersionUID = 430295267l;

}
