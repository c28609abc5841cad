/*
 * Reads a stored place-creation request by instDataID and creates as many places as its
 * designatedCapacity in the request's compartment, each with the same start date.
 */
package norvora.cpm.sl.impl;

import norvora.cpm.facade.fact.PlaceFactory;
import norvora.cpm.facade.intf.Place;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.fact.WMCreatePlaceDataFactory;
import norvora.cpm.sl.intf.WMCreatePlaceData;
import norvora.cpm.sl.struct.WMCreatePlaceDataDtls;
import norvora.cpm.sl.struct.WMCreatePlaceDataKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This batch process job creates a given number of places in the compartment. 
 * The implementation retrieves the details using the key WMCreatePlaceDataKey.
 * 
 */
public abstract class ProviderBatchProcesses
  extends norvora.cpm.sl.base.ProviderBatchProcesses {

  
/**
 * {@inheritDoc}
 */
  @Override
  public void createPlacesForProvider(long ticketID,long instDataID, boolean flag)
  throws AppException, InformationalException {
    final WMCreatePlaceData WMCreatePlaceDataObj = 
      WMCreatePlaceDataFactory.newInstance();
    
    WMCreatePlaceDataDtls createPlaceDataDtls = new WMCreatePlaceDataDtls();
    WMCreatePlaceDataKey key = new WMCreatePlaceDataKey();
    
    key.wmCreatePlaceDataID = instDataID;
    
    // The record read here supplies the compartment, base name, start date and number of places to
    // create.
    createPlaceDataDtls = WMCreatePlaceDataObj.read(key);
    
    final Place placeObj = PlaceFactory.newInstance();
    
    // The counter starts at 1 and is appended to the stored name, for example "Bed" with capacity
    // 3 gives Bed1, Bed2 and Bed3; a capacity of zero or less creates no places.
    for (int i=1;i<= createPlaceDataDtls.designatedCapacity;i++) {
      PlaceDtls placeDtls = new PlaceDtls();
      
      placeDtls.compartmentID 	=createPlaceDataDtls.compartmentID; 
      placeDtls.name 		 	=createPlaceDataDtls.name + i;
      placeDtls.startDate	 	=createPlaceDataDtls.startDate;
      placeObj.createPlace(placeDtls);
    }
  }
}
