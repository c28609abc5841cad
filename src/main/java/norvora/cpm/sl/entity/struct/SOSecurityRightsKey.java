package norvora.cpm.sl.entity.struct;

/**
 * Key representation of security rights.
 * 
 */
public final class SOSecurityRightsKey extends
    norvora.util.type.struct.Struct<SOSecurityRightsKey> {
    
    /**
     * Service Offering security rights Id
     * 
     */
    public long securityRightsID = 0L;
    
    /**
     * Key for one security rights record; zero is the unset default.
     */
    private static final long serialVersionUID = 999795048L;
}
