/*
 * Wraps a ListServiceGroupDetailsList entity struct in one field, created with this object, so it
 * starts non-null.
 */
package norvora.cpm.facade.struct;

public final class ServiceGroupDetailsList extends
  norvora.util.type.struct.Struct<ServiceGroupDetailsList> {

  public norvora.cpm.sl.entity.struct.ListServiceGroupDetailsList listServiceGroupDetails = new norvora.cpm.sl.entity.struct.ListServiceGroupDetailsList();


  private static final long serialVersionUID = 2024279609L;

}
