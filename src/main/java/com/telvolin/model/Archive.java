/*
 * Plain holder for one archive node; children holds Archive_ nodes, forming a tree.
 */
package com.telvolin.model;

import java.util.List;

public class Archive {
	String name;
	int games;
	int id;
	String description;
	List<Archive_> children;
	int parentId;
}
