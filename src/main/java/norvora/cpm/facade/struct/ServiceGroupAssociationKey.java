/*
 * Holds two service group IDs, parentServiceGroupID and serviceGroupID, both zero until set.
 */
package norvora.cpm.facade.struct;

public final class ServiceGroupAssociationKey extends
  norvora.util.type.struct.Struct<ServiceGroupAssociationKey> {

  public long parentServiceGroupID = 0L;


  public long serviceGroupID = 0L;


  private static final long serialVersionUID = -1666718318L;

}
