/*
 * Wraps SOSecurityRightsDtls records in one final list, built with the element class, so a group
 * of security rights travels as one struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOSecurityRightsDtls
 * 
 */
public final class SOSecurityRightsDtlsList extends
    norvora.util.type.struct.Struct<SOSecurityRightsDtlsList> {
    
    /**
     * List of SOSecurityRightsDtls
     * 
     */
  public final norvora.util.type.ValueList<SOSecurityRightsDtls> dtls =
      new norvora.util.type.ValueList<SOSecurityRightsDtls>(
          SOSecurityRightsDtls.class);
    
    private static final long serialVersionUID = -1556865536L;
}
