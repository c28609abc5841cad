/*
 * Holds serviceOfferingID and providerConcernRoleID, both longs starting at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingIndexStruct1 extends
    norvora.util.type.struct.Struct<ProviderOfferingIndexStruct1> {

  public long serviceOfferingID = 0;

  public long providerConcernRoleID = 0;

  private static final long serialVersionUID = -1666718318L;

}
