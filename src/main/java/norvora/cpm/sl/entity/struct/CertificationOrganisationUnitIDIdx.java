package norvora.cpm.sl.entity.struct;

/**
 *
 * First index structure
 */
public final class CertificationOrganisationUnitIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CertificationOrganisationUnitIDIdx> {

  // Value members for CertificationOrganisationUnitIDIdx
  public long organisationUnitID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
