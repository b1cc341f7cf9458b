/*
 * Checks the serial numbers BillNoService issues. Repeated calls for one type and date count up, a
 * different type has its own count, and the number is padded on the left to len digits but never
 * cut.
 */
package com.zenbeto.base;

import static org.junit.Assert.assertEquals;

import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.base.service.BillNoService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class BillNoServiceTest extends ApplicationTestSupport {

	@Autowired
	private BillNoService billNoService;

	@Test
	public void eachNumberFollowsTheLastOfItsTypeAndDate() {
		// A random type gives each test a fresh sequence that starts at 1.
		String type = newId().substring(0, 10);
		String other = newId().substring(0, 10);
		assertEquals("NO202612180001", billNoService.getBillNo("20261218", type, 4, "NO").getData());
		assertEquals("NO202612180002", billNoService.getBillNo("20261218", type, 4, "NO").getData());
		assertEquals("NO202612180003", billNoService.getBillNo("20261218", type, 4, "NO").getData());
		// The other type starts again at 1, padded to two digits.
		assertEquals("TX2026121801", billNoService.getBillNo("20261218", other, 2, "TX").getData());
	}

	@Test
	public void aSequenceLongerThanLenKeepsAllItsDigits() {
		String type = newId().substring(0, 10);
		for (int i = 1; i <= 9; i++) {
			// With len 1, numbers 1 to 9 fill one digit; numbers 10 and 11 keep both digits.
			assertEquals("Q20261218" + i, billNoService.getBillNo("20261218", type, 1, "Q").getData());
		}
		assertEquals("Q2026121810", billNoService.getBillNo("20261218", type, 1, "Q").getData());
		assertEquals("Q2026121811", billNoService.getBillNo("20261218", type, 1, "Q").getData());
	}
}
