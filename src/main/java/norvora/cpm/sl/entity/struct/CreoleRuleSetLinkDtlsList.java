package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Struct holding a list of creole ruleset links
 */
public final class CreoleRuleSetLinkDtlsList extends Struct<CreoleRuleSetLinkDtlsList> {

  // Attributes

  public final ValueList<CreoleRuleSetLinkDtls> dtls = new ValueList<CreoleRuleSetLinkDtls>(CreoleRuleSetLinkDtls.class);

  /**
   * The list is final, so fill the existing dtls instead of replacing it.
   */
  private final static long serialVersionUID = -52058030;
}
