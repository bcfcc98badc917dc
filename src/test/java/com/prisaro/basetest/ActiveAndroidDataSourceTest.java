/*
 * Checks the data source's queries against the seeded records: header search with its ordering,
 * the result picked by points, and saving an error count. The expected ids and numbers hold only
 * for that seed.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource;
import com.prisaro.basetest.models.TestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The test bank queries that the main screen, the result and the errors rest on (seed: testbank.json). */
@RunWith(RobolectricTestRunner.class)
public class ActiveAndroidDataSourceTest {

    private final ActiveAndroidDataSource dataSource = new ActiveAndroidDataSource();

    /**
     * Collects ids in the order getAllTests returns them, so the assertions check order as well as
     * membership.
     */
    private List<Long> ids(String search) {
        List<Long> ids = new ArrayList<>();
        for (TestModel test : dataSource.getAllTests(search)) {
            ids.add(test.getId());
        }
        return ids;
    }

    @Test
    public void allTestsAreFilteredByHeaderAndSortedByOrderThenId() {
        assertEquals(List.of(1L, 2L, 3L), ids("AB"));
        assertEquals(List.of(4L, 5L), ids("CD"));
        // tests 2 and 4 share order 20, tests 3 and 5 order 10
        assertEquals(List.of(1L, 2L, 4L, 3L, 5L), ids(""));
        // No header holds XY, so an empty list comes back rather than null.
        assertEquals(List.of(), ids("XY"));
    }

    @Test
    public void resultIsTheOneWhoseRangeHoldsThePoints() {
        // Points 0 to 3 map to result numbers 1, 2, 2 and 3; 1 and 2 points fall in the same
        // range.
        int[] points = {0, 1, 2, 3};
        int[] numbers = {1, 2, 2, 3};
        for (int i = 0; i < points.length; i++) {
            assertEquals(Integer.valueOf(numbers[i]), dataSource.getResultsByTestIdAndPoints(1, points[i]).getNumber());
        }
        // 4 points lie outside every range of test 1, so the lookup gives null.
        assertNull(dataSource.getResultsByTestIdAndPoints(1, 4));
        // test 2 has two questions: 2 points are all of them
        assertEquals(Long.valueOf(6), dataSource.getResultsByTestIdAndPoints(2, 2).getId());
    }

    @Test
    public void savedErrorsStayOnTheirTestAlone() {
        // Saves 2 errors on test 4.
        dataSource.saveTestErrors(2, 4);
        assertEquals(Integer.valueOf(2), dataSource.getTestById(4).getErrors());
        assertEquals("Билет 1 (CD)", dataSource.getTestById(4).getHeader());
        // Test 5 keeps -1, its value when no errors were saved on it.
        assertEquals(Integer.valueOf(-1), dataSource.getTestById(5).getErrors());
        // Saving errors changes neither test 4's header nor its place in the search order.
        assertEquals(List.of(4L, 5L), ids("CD"));
    }
}
