/*
 * Holds one public long, providerGroupAssociateID, which is 0 on a newly built instance.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderGroupAssociateKey extends
    norvora.util.type.struct.Struct<ProviderGroupAssociateKey> {

  public long providerGroupAssociateID = 0;

  private static final long serialVersionUID = 999795048L;

}
