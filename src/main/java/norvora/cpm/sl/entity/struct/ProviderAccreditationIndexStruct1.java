package norvora.cpm.sl.entity.struct;

/**
 * struct for support of ProviderAccreditation.AccredidationsByProviderIndexStruct1
 */
public final class ProviderAccreditationIndexStruct1
  extends
    norvora.util.type.struct.Struct<ProviderAccreditationIndexStruct1> {

  /**
   * This field is used to specify the value of Provider Concern Role ID.
   */
  public long providerConcernRoleID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
