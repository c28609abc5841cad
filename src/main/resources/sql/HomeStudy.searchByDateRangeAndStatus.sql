-- The home studies with a status initiated between two dates, both included, the latest first
-- (HomeStudyAdapter.searchByDateRangeAndStatus).
SELECT HomeStudy.*
  FROM HomeStudy
 WHERE HomeStudy.status = :status
   AND HomeStudy.dateInitiated >= :startDate
   AND HomeStudy.dateInitiated <= :endDate
 ORDER BY HomeStudy.dateInitiated DESC, HomeStudy.homeStudyID DESC
