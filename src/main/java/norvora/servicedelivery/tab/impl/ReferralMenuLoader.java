package norvora.servicedelivery.tab.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loader class that loads the menu state for the Referral home page.
 *
 * This class loads the referral object using the referralID passed
 * as a page parameter.
 *
 * Depending on the state of referralDetails,this class sets the
 * menu items which are appropriate for menu state.  All menu items
 * which have not been assigned any state are disabled internally.
 */
public class ReferralMenuLoader implements DynamicMenuStateLoader {

  // referral DAO.
  @Inject
  protected ReferralDAO referralDAO;

  /**
   * Constructs Referral menu loader.
   */
  public ReferralMenuLoader() {

    // The framework creates this loader, so referralDAO is injected here.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MenuState loadMenuState(MenuState menuState,
    Map<String, String> pageParameters, String[] menuItems) {

    // This is the same object that was passed in. All changes are made to the caller's menu state.
    MenuState returnState = menuState;
    // Working copy of the requested ids. Each helper removes the items it has decided. Whatever is
    // left at the end is hidden and disabled.
    List<String> menuItemList = new ArrayList<>();

    // Add Menu items of type String array to list
    for (int i = 0; i < menuItems.length; i++) {
      menuItemList.add(menuItems[i]);
    }

    // Get the referralId from the pageParameters Map
    String referralIdParam = pageParameters.get("referralID");

    // Get the referral object using referralID
    Referral referral = referralDAO.get(Long.parseLong(referralIdParam));

    // If the referral status is cancelled, disable or hide the editing
    // menu items, including AddAttachment.
    if (((RECORDSTATUSEntry) referral.getLifecycleState()).equals(
      RECORDSTATUSEntry.CANCELLED)) {
      // The cancelled path returns early and skips the final sweep. Items not named here keep
      // their incoming state.
      returnState.setEnabled(false, new String[] {
        "EditNotificationsSent", "SpecifyProviderForCPMService",
        "UndoProviderSelection", "AddAttachment", "Delete",});
      returnState.setVisible(false, new String[] {
        "SpecifyProviderForUnregisteredService",
        "EditNotificationsNotSent"});

      // The letter menu options are still set for a cancelled referral
      setLetterMenuOptions(returnState, menuItemList, referral);

      // Returning here means the Edit, Delete and SpecifyProvider helpers never run for a
      // cancelled referral.
      return returnState;
    }

    // Runs only after the cancelled check, so these helpers handle non-cancelled referrals only.
    setEditMenuOptions(returnState, menuItemList, referral);

    // Based on the selected referral object, set SpecifyProvider menu option
    setSpecifyProviderMenuOptions(returnState, menuItemList, referral);

    // Based on the selected referral object, set UndoProviderSelection menu option
    setUndoProviderMenuOptions(returnState, menuItemList, referral);

    // Based on the selected referral object, set (View) Provider/Client Letter menu option
    setLetterMenuOptions(returnState, menuItemList, referral);

    // Always add attachment menu option
    returnState.setEnabled(true, new String[] {"AddAttachment"});
    returnState.setVisible(true, new String[] {"AddAttachment"});
    // Removed so the final sweep does not hide AddAttachment again.
    menuItemList.remove("AddAttachment");

    // Based on the selected referral object, set Delete menu option
    setDeleteReferralMenuItem(returnState, menuItemList, referral);

    // Disable all the items in menuItemList that are still in the list
    for (String menuItem : menuItemList) {

      // Any requested item no helper claimed ends up both hidden and disabled.
      returnState.setVisible(false, new String[] {menuItem});
      returnState.setEnabled(false, new String[] {menuItem});
    }

    return returnState;
  }

  /*
   * Enable the (View) Provider Letter and (View Client Letter) menu items based
   * on Referral selected.
   */
  void setLetterMenuOptions(MenuState returnState, List<String> menuItemList,
    Referral referral) {

    // If there is a provider then enable the ViewProviderLetter menu item
    if (null != referral.getProvider()) {
      // ViewProviderLetter is always visible. It is enabled only when a provider exists.
      returnState.setEnabled(true, new String[] {"ViewProviderLetter"});
      returnState.setVisible(true, new String[] {"ViewProviderLetter"});
      menuItemList.remove("ViewProviderLetter");
    } else {

      // Otherwise, if there is no provider then disable the ViewProviderLetter menu
      // item
      returnState.setEnabled(false, new String[] {"ViewProviderLetter"});
      // Otherwise, if there is no provider then make visible the ViewProviderLetter menu item
      returnState.setVisible(true, new String[] {"ViewProviderLetter"});
      // Removed in both branches, so the sweep never hides it.
      menuItemList.remove("ViewProviderLetter");
    }

    // ViewClientLetter is always available, including for cancelled referrals.
    returnState.setEnabled(true, new String[] {"ViewClientLetter"});
    returnState.setVisible(true, new String[] {"ViewClientLetter"});
    menuItemList.remove("ViewClientLetter");
  }

  /*
   * Enable the UndoProviderSelection menu item is based on Referral selected.
   */
  void setUndoProviderMenuOptions(MenuState returnState,
    List<String> menuItemList, Referral referral) {

    // If there is no provider associated with referral, or if the client or
    // provider has been notified automatically, then disable the Undo Provider
    // menu item, otherwise enable.
    if ((null != referral.getProvider()) && !referral
      .getNotifyClientAutomatically()
      && !referral.getNotifyProviderAutomatically()) {
      // Undo needs a provider and no automatic notification of either the client or the provider.
      returnState.setEnabled(true, new String[] {"UndoProviderSelection"});
      returnState.setVisible(true, new String[] {"UndoProviderSelection"});
      menuItemList.remove("UndoProviderSelection");
    } else {
      // Left visible but disabled, rather than hidden, when undo is not allowed.
      returnState.setEnabled(false, new String[] {"UndoProviderSelection"});
      returnState.setVisible(true, new String[] {"UndoProviderSelection"});
      menuItemList.remove("UndoProviderSelection");
    }
  }

  /*
   * Enable the SpecifyProviderForUnregisteredService menu item if there is no
   * provider and the referral object contains a ProviderForNotRegisteredService
   * Referral Related Role Type.
   */
  void setSpecifyProviderMenuOptions(MenuState returnState,
    List<String> menuItemList, Referral referral) {

    // If there is no provider associated with referral and Notify client
    // automatically disable the Specify Provider menu item, otherwise enable.
    if ((null == referral.getProvider()) && !referral
      .getNotifyClientAutomatically()) {

      // If the related role type is "Service offering" then allow the
      // SpecifyProviderForCPMService editProvider action, otherwise if
      // the related role type is unregistered then allow the
      // SpecifyProviderForUnregisteredService editProvider action
      if (referral.getService().getRelatedObjectRoleType().getCode().equals(
        REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.getCode())) {
        // For a service-offering role, only the CPM item is claimed.
        // SpecifyProviderForUnregisteredService stays in the list and is hidden by the sweep.
        returnState.setEnabled(true,
          new String[] {"SpecifyProviderForCPMService"});
        returnState.setVisible(true,
          new String[] {"SpecifyProviderForCPMService"});
        menuItemList.remove("SpecifyProviderForCPMService");
      } else {
        // For any other role type, the CPM item stays in the list and is hidden by the sweep.
        returnState.setEnabled(true,
          new String[] {"SpecifyProviderForUnregisteredService"});
        returnState.setVisible(true,
          new String[] {"SpecifyProviderForUnregisteredService"});
        menuItemList.remove("SpecifyProviderForUnregisteredService");
      }

    } else {
      // Only the unregistered item is shown disabled here. SpecifyProviderForCPMService stays in
      // the list and is hidden by the sweep.
      returnState.setEnabled(false,
        new String[] {"SpecifyProviderForUnregisteredService"});
      returnState.setVisible(true,
        new String[] {"SpecifyProviderForUnregisteredService"});
      menuItemList.remove("SpecifyProviderForUnregisteredService");

    }
  }

  /*
   * Enable the Delete referral menu item based on the referral selected.
   */
  protected void setDeleteReferralMenuItem(MenuState returnState,
    List<String> menuItemList, Referral referral) {

    // If referral notification has been done, i.e. Notify back to provider automatically
    // or Notify client automatically, then disable the Delete menu item, otherwise enable.
    if (referral.getNotifyClientAutomatically()
      || referral.getNotifyProviderAutomatically()) {
      // Once either automatic notification is set, Delete stays visible but disabled.
      returnState.setEnabled(false, new String[] {"Delete"});
      returnState.setVisible(true, new String[] {"Delete"});
      menuItemList.remove("Delete");
    } else {
      returnState.setEnabled(true, new String[] {"Delete"});
      returnState.setVisible(true, new String[] {"Delete"});
      menuItemList.remove("Delete");
    }
  }

  /*
   * Enable the Edit referral menu item based on the referral selected.
   */
  protected void setEditMenuOptions(MenuState returnMenuState,
    List<String> menuItemList, Referral referral) {

    // If referral notification has been done, i.e. Notify back to provider
    // automatically or Notify client automatically, then enable the
    // Edit Referral Notifications Sent menu item, otherwise enable the
    // Edit Referral Notifications Not Sent menu item.
    if (referral.getNotifyClientAutomatically()
      || referral.getNotifyProviderAutomatically()) {
      // Only one of the two edit items is claimed. The other stays in the list and is hidden by
      // the final sweep.
      returnMenuState.setEnabled(true, new String[] {"EditNotificationsSent"});
      returnMenuState.setVisible(true, new String[] {"EditNotificationsSent"});
      menuItemList.remove("EditNotificationsSent");
    } else {
      returnMenuState.setEnabled(true,
        new String[] {"EditNotificationsNotSent"});
      returnMenuState.setVisible(true,
        new String[] {"EditNotificationsNotSent"});
      menuItemList.remove("EditNotificationsNotSent");
    }
  }

}
