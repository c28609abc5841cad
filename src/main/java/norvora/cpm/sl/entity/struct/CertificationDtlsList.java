package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *
 * List of certification details.
 */
public final class CertificationDtlsList extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CertificationDtlsList> {

  // Value members for CertificationDtlsList
  public final ValueList<CertificationDtls> dtls = new ValueList<>( CertificationDtls.class );

  // Serializable
  private static final long serialVersionUID = 1638964613L;

}
