/*
 * Maps ClientDiary rows to entities through one shared static adapter, which the base DAO receives
 * in the constructor and every search here reuses. Each search passes the NORMAL record status
 * code, so only active entries come back, and each result is wrapped by newList.
 */
package norvora.clientdiary.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.clientdiary.entity.impl.ClientDiaryAdapter;
import norvora.clientdiary.entity.struct.ClientDiaryDtls;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing ClientDiary objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class ClientDiaryDAOImpl extends StandardDAOImpl<ClientDiary, ClientDiaryDtls>
  implements ClientDiaryDAO {

  /**
   * Shared stateless adapter of the ClientDiary table.
   */
  protected static final ClientDiaryAdapter adapter = new ClientDiaryAdapter();

  protected ClientDiaryDAOImpl() {

    super(adapter, ClientDiary.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ClientDiary> searchActiveByConcernRole(final long concernRoleID) {

    // Matches on the participant and the active status only, so entries for every kind of item are
    // returned together.
    return newList(adapter.searchByConcernRoleAndStatus(concernRoleID,
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ClientDiary> searchActiveByScheduledAppointment(
    final ScheduledAppointment scheduledAppointment) {

    // Matches on the item's ID and its related type code together, the same pair that
    // setScheduledAppointment writes into an entry.
    return newList(adapter.searchByRelatedItemAndStatus(scheduledAppointment.getID(),
      scheduledAppointment.getClientDiaryRelatedType().getCode(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ClientDiary> searchActiveByConcernRoleAndScheduledAppointment(
    final long concernRoleID, final ScheduledAppointment scheduledAppointment) {

    // Narrows by participant as well as by item ID and type, which is how the handler finds one
    // participant's entries for one item.
    return newList(adapter.searchByConcernRoleRelatedItemAndStatus(concernRoleID,
      scheduledAppointment.getID(), scheduledAppointment.getClientDiaryRelatedType().getCode(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }
}
