package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for counting the clients served for a provider offering.
 */
public final class CountClientsServedforProviderOfferingKey extends Struct<CountClientsServedforProviderOfferingKey> {

    // Attributes

    public CountClientsServedforProviderOfferingKey(){
      // Every field starts at zero, empty or false, so a key built with no arguments holds no
      // nulls. Each filter field must be set before the key is used for a count.
      resourceID = 0;
      recordStatus = "";
      placementPmtInd = false;
      serviceOfferingID = 0;
    }

    /**
     * Concern Role ID of the resource
     */
    public long resourceID;

    /**
     * Record Status
     */
    public String recordStatus;

    /**
     * Indicates if a line item is a payment for a placement
     */
    public boolean placementPmtInd;
    /**
     * Service Offering ID
     */
    public long serviceOfferingID;
    
    /**
     * Fixed serialization id. Changing it stops earlier serialized instances from being read.
     */
    private final static long serialVersionUID = -2084506365;
}
