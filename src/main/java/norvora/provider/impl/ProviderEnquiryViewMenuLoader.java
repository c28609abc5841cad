package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.core.fact.UsersFactory;
import norvora.core.intf.Users;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.fact.ProviderEnquiryFactory;
import norvora.cpm.facade.struct.ProviderEnquiryDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.UserNameDetailsList;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;
import norvora.util.transaction.TransactionInfo;

import java.util.Map;

/**
 * Sets whether the "TransferToEnrolledProvider" menu item is enabled; the item is always left
 * visible.
 */
public class ProviderEnquiryViewMenuLoader implements DynamicMenuStateLoader {

    @Inject
    protected ProviderEnquiryDAO providerEnquiryDAO;
    
    /**
     * The menu framework creates this with the no-arg constructor, so the DAO field is filled in
     * by injecting members here.
     */
    public ProviderEnquiryViewMenuLoader() {
        super();
        GuiceWrapper.getInjector().injectMembers(this);
    }
    
    public MenuState loadMenuState(MenuState menuState, Map<String, String> pageParameters,
        String[] idsToUpdate) throws AppException, InformationalException {

      // The same MenuState object passed in is changed and returned; no copy is made.
      MenuState returnState = menuState; 
    
      ProviderEnquiryKey providerEnquiryKey = new ProviderEnquiryKey();
      // Throws NumberFormatException if the page parameter is missing or not a number.
      providerEnquiryKey.providerEnquiryID = new Long(pageParameters.get("providerEnquiryID"));
      
      ProviderEnquiry providerEnquiry = providerEnquiryDAO.get(providerEnquiryKey.providerEnquiryID);
           
      norvora.cpm.facade.intf.ProviderEnquiry enquiry = ProviderEnquiryFactory.newInstance();
       
      // Get the logged in user details
      final UsersKey usersKey = new UsersKey();
      // Both the owner and supervisor checks compare against the user record read for the current
      // program user.
      usersKey.userName = TransactionInfo.getProgramUser();
      final Users usersObj = UsersFactory.newInstance();
      final UsersDtls programUserDtls = usersObj.read(usersKey);
      
      MaintainAdminConcernRole maintainAdminConcernRoleObj =  new MaintainAdminConcernRole();
      UserNameDetailsList userNameDetailsList = new UserNameDetailsList();
      
      ProviderEnquiryDetails providerEnquiryDetails = enquiry.viewProviderEnquiryDetails(providerEnquiryKey);
      
      // The supervisor list is looked up with the enquiry owner's user name.
      final UsersKey ownerUsersKey = new UsersKey();
      ownerUsersKey.userName = providerEnquiry.getOwnerName();
      userNameDetailsList = maintainAdminConcernRoleObj.listSupervisorUser(ownerUsersKey);
      
      /** if the user is the Owner
	       *  set the value of the flag is True. 
		   */
      if(providerEnquiry.getOwnerName().equals(programUserDtls.userName)) {
    	  // Throws NullPointerException if the enquiry has no owner name.
    	  providerEnquiryDetails.isOwnerIndOpt = true;
      }else {
    	  providerEnquiryDetails.isOwnerIndOpt = false;
      }
      
      /** 
	       * If the current logged in user is supervisor
	       * set the isOwnerIndOpt to true 
		   */
      if(userNameDetailsList.detailsList.size()> 0){
    	  // A match here makes a supervisor count as owner, overriding the false set above.
    	  for (int i = 0; i < userNameDetailsList.detailsList.size(); i ++) {
    	       
    	      if (programUserDtls.userName.equals(
    	    		  ((UserNameDetails) userNameDetailsList.detailsList.item(i)).userName)) {
    	    	  providerEnquiryDetails.isOwnerIndOpt = true;
                  break;
               }
          }
      }
      

  	  /** 
  	   * If the Enquiry has been transferred
  	   *  relatedProviderExist is TRUE
  	   */
  	  if(EnquiryStatusEntry.TRANSFERRED.getCode().equals(providerEnquiryDetails.recordStatus)){
  		// Only ever sets true here; the false case is left as the value returned by the facade.
  		providerEnquiryDetails.relatedProviderExist = true;
  	  }
      
    	/**
	     * If the logged on User is NOT an owner
	     * then disable "Transfer to Enrolled provider" button
	     * 
	     * If the Enquiry has been transferred
	     * disable "Transfer to Enrolled provider" button
	    */
  	  if(providerEnquiryDetails.isOwnerIndOpt==false) {
		   // Non-owners see the button disabled, whatever the transfer status.
		   returnState.setVisible(true,new String[] {"TransferToEnrolledProvider"});
		   returnState.setEnabled(false,new String[] {"TransferToEnrolledProvider"});
	   } else if(providerEnquiryDetails.relatedProviderExist) {
			   // Already transferred enquiries keep the button disabled, even for the owner.
			   returnState.setVisible(true,new String[] {"TransferToEnrolledProvider"});
			   returnState.setEnabled(false,new String[] {"TransferToEnrolledProvider"});
	   } else {//Enable this button only when isOwnerIndOpt and not relatedProviderExist
		   // Enabled only for an owner or supervisor of an enquiry that has not been transferred.
		   returnState.setVisible(true,new String[] {"TransferToEnrolledProvider"});
  	  		returnState.setEnabled(true,new String[] {"TransferToEnrolledProvider"});
	    }
	  
	  return returnState;
      
    }
}
