/*
 * Holds one service group: a name and a reference, each with its nameUpper or referenceUpper
 * companion, plus a description, comments, recordStatus, versionNo and a parentServiceGroupID.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceGroup Entity Data Structure.
 * 
 */
public final class ServiceGroupDtls extends Struct<ServiceGroupDtls> {

  /**
   * The upper-case fields start empty and are not derived from name or reference here;
   * ServiceGroupIndexStruct1 and ServiceGroupReference search on them.
   */
  public ServiceGroupDtls() {
  }

  /**
   * serviceGroupID
   */
  public long serviceGroupID;

  /**
   * name
   */
  public String name = "";

  /**
   * description
   */
  public String description = "";

  /**
   * comments
   */
  public String comments = "";

  /**
   * recordStatus
   */
  public String recordStatus = "";

  /**
   * nameUpper
   */
  public String nameUpper = "";

  /**
   * parentServiceGroupID
   */
  public long parentServiceGroupID;

  /**
   * reference
   */
  public String reference = "";

  /**
   * referenceUpper
   */
  public String referenceUpper = "";

  /**
   * versionNo
   */
  public int versionNo;

  private static final long serialVersionUID = -1544093048L;

}
