/*
 * Wraps a typed ValueList of RosterGenerationFrequencyDtls in a struct; the list field is final,
 * so each instance keeps the same list object for its whole life.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *  Generated structure for entity attribute lists.
 */
public final class RosterGenerationFrequencyDtlsList extends
  norvora.util.type.struct.Struct<RosterGenerationFrequencyDtlsList> {

  /**
   * RosterGenerationFrequencyDtlsList
   */
  public final ValueList<RosterGenerationFrequencyDtls> dtls = new ValueList<RosterGenerationFrequencyDtls>(
    RosterGenerationFrequencyDtls.class);

  private static final long serialVersionUID = 1998839159L;
}
