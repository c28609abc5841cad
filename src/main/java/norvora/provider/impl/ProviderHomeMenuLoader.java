package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;

import java.util.Map;
import java.util.Set;

/**
 * Performs conditional enablement of the menu items for provider home page.
 *
 */
public class ProviderHomeMenuLoader implements DynamicMenuStateLoader {

  /** The provider DAO. */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Default constructor.
   */
  public ProviderHomeMenuLoader() {
    // Field injection is done by hand here because the menu framework creates this loader with the
    // no-argument constructor, so providerDAO is null until this call runs.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Loads the dynamic menu state.
   *
   * @param menuState The menu state.
   * @param pageParameters The page parameters.
   * @param idsToUpdate The IDs of the controls to update.
   *
   * @return The updated menu state.
   */
  @Override
  public MenuState loadMenuState(final MenuState menuState,
    final Map<String, String> pageParameters, final String[] idsToUpdate) {

    // The same menu state object passed in is changed and returned, so the caller sees the updates
    // on its own instance.
    final MenuState returnState = menuState;
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    int countOfActiveProviderMembers = 0;

    // Throws NumberFormatException when the concernRoleID parameter is missing or not numeric,
    // because the new Long(String) constructor rejects a null or non-numeric string.
    concernRoleKey.concernRoleID =
      new Long(pageParameters.get("concernRoleID")).longValue();
    // Get the provider
    final Provider provider =
      providerDAO.get(concernRoleKey.concernRoleID);

    final Set<ProviderMember> providerGroupMemberSet =
      provider.getProviderMembers();

    // A member counts only if its record status is NORMAL and its date range has no end date (a
    // zero end) or ends in the future; a member whose range ended today or earlier is excluded.
    for (ProviderMember providerMember : providerGroupMemberSet) {
     
     // count the active members that have not expired
     if (RECORDSTATUSEntry.NORMAL.equals(providerMember.getLifecycleState())
          && (providerMember.getDateRange().end().isZero() || providerMember
            .getDateRange().endsInFuture())) 
     {

        countOfActiveProviderMembers = countOfActiveProviderMembers + 1;
  
      }
      
    }

    // "NewTraining" - creates a new training
    if (0 == countOfActiveProviderMembers) {

      // show the menu item but disable it
      returnState.setVisible(true, new String[] {
        "NewTraining"
      });
      // With no counted members both training items stay visible but disabled, so a provider with
      // no current members cannot start either kind of training.
      returnState.setEnabled(false, new String[] {
        "NewTraining"
      });
      
      // "NonManagedTraining" -- NEW NON-MANAGED TRAINING       
      returnState.setVisible(true, new String[] {
        "NonManagedTraining"
      });
      returnState.setEnabled(false, new String[] {
        "NonManagedTraining"
      });

    }
    else {

      // enable the menu item
      returnState.setVisible(true, new String[] {
        "NewTraining"
      });
      returnState.setEnabled(true, new String[] {
        "NewTraining"
      });

      // "NonManagedTraining" -- NEW NON-MANAGED TRAINING         
      returnState.setVisible(true, new String[] {
        "NonManagedTraining"
      });
      returnState.setEnabled(true, new String[] {
        "NonManagedTraining"
      });

    }

    // return container class
    return returnState;
  }
}
