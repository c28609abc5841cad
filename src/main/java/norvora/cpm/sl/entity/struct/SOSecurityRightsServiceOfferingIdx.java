package norvora.cpm.sl.entity.struct;

/**
 * Provides details of Service Offering
 * 
 */
public final class SOSecurityRightsServiceOfferingIdx extends
    norvora.util.type.struct.Struct<SOSecurityRightsServiceOfferingIdx> {
    
    /**
     * Service Offering Id
     * 
     */
    public long serviceOfferingID = 0L;
    
    /**
     * Index for finding security rights by service offering; zero means unset.
     */
    private static final long serialVersionUID = 999795048L;
}
