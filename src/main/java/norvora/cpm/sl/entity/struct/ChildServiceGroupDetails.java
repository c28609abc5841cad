/*
 * Flat record of one service group's fields, all public and mutable with zero or empty defaults;
 * ChildServiceGroupDetailsList collects these in its childGroups list.
 */
package norvora.cpm.sl.entity.struct;

/**
 *
 * Child Service Group Details
 */
public final class ChildServiceGroupDetails extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ChildServiceGroupDetails> {

  // Value members for ChildServiceGroupDetails
  public long serviceGroupID = 0L;
  public String name = "";
  public String recordStatus = "";
  public String reference = "";
  public int versionNo = 0;
  public String description = "";

  // Serializable
  private static final long serialVersionUID = 262097265L;

}
