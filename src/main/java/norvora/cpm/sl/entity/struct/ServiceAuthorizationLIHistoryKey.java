package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceAuthorizationLIHistoryKey
  extends Struct<ServiceAuthorizationLIHistoryKey> {

  /**
   * Leaves serviceAuthLIHistoryID at 0 until set; fill it before reading a record.
   */
  public ServiceAuthorizationLIHistoryKey() {
  }

  /**
   * serviceAuthLIHistoryID
   */
  public long serviceAuthLIHistoryID;

  private static final long serialVersionUID = 999795048L;

}
