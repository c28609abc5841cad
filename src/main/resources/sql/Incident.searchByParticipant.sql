-- The incidents that a participant takes part in through an incident participant role with a
-- record status, the latest recorded first (IncidentAdapter.searchByParticipant).
SELECT Incident.*
  FROM Incident
 WHERE EXISTS (SELECT 1 FROM IncidentParticipantRole
                WHERE IncidentParticipantRole.incidentID = Incident.incidentID
                  AND IncidentParticipantRole.concernRoleID = :concernRoleID
                  AND IncidentParticipantRole.recordStatus = :recordStatus)
 ORDER BY Incident.recordedDate DESC, Incident.incidentID DESC
