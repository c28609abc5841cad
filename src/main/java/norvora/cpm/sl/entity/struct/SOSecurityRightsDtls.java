package norvora.cpm.sl.entity.struct;

/**
 * Provides details of Security Rights
 * 
 */
public final class SOSecurityRightsDtls extends
    norvora.util.type.struct.Struct<SOSecurityRightsDtls> {
    
    /**
     * Service Offering security rights Id
     * 
     */
    public long securityRightsID = 0L;
    
    /**
     * Service Offering Id
     * 
     */
    public long serviceOfferingID = 0L;
    
    /**
     * Security right type
     * 
     */
    public String rightType = "";
    
    /**
     * SID name
     * 
     */
    public String sidName = "";
    
    /**
     * Record Status
     * 
     */
    public String recordStatus = "";
    
    /**
     * Version number
     * 
     */
    public int versionNo = 0;
    
    /**
     * Ties a right type and SID name to a service offering; versionNo must be taken from the
     * record read before an update.
     */
    private static final long serialVersionUID = 390789772L;
}
