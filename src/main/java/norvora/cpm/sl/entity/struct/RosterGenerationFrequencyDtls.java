package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

/**
 *  Generated structure for entity attributes.
 */
public final class RosterGenerationFrequencyDtls extends
  norvora.util.type.struct.Struct<RosterGenerationFrequencyDtls> {

  /**
   * Attribute rosterGenerationFrequencyID
   */
  public long rosterGenerationFrequencyID = 0L;

  /**
   * Attribute effectiveDate
   */
  public Date effectiveDate = Date.kZeroDate;

  /**
   * Attribute frequency
   */
  public String frequency = "";

  /**
   * Attribute recordStatus
   */
  public String recordStatus = "";

  /**
   * Attribute versionNo
   */
  public int versionNo = 0;

  /**
   * Serialization version; effectiveDate defaults to the zero date, not null.
   */
  private static final long serialVersionUID = 58176983L;
}
