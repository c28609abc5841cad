/*
 * Wraps the entity-layer ProviderEnrollmentReferenceKey, which has the same simple name. The fully
 * qualified type tells the two apart, and the constructor creates the inner key.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnrollmentReferenceKey extends
  norvora.util.type.struct.Struct<ProviderEnrollmentReferenceKey> {
  
  public norvora.cpm.sl.entity.struct.ProviderEnrollmentReferenceKey providerEnrollmentReferenceKey;
  
  public ProviderEnrollmentReferenceKey() {
    this.providerEnrollmentReferenceKey = new norvora.cpm.sl.entity.struct.ProviderEnrollmentReferenceKey();
  }
  
  private static final long serialVersionUID = -1439876249L;
  
}
