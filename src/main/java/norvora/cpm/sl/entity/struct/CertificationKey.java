package norvora.cpm.sl.entity.struct;

/**
 * Simple Key structure
 */
public final class CertificationKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CertificationKey> {

  // Value members for CertificationKey
  public long certificationID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
