-- Database of the stock-control program: drops and creates it afresh, with its user and sample
-- rows. Load it as the server's administrator: mysql < src/main/resources/estoque.sql
DROP DATABASE IF EXISTS estoque;
CREATE DATABASE estoque;
DROP USER IF EXISTS 'estoque'@'localhost';
CREATE USER 'estoque'@'localhost' IDENTIFIED BY 'estoque';
GRANT ALL PRIVILEGES ON estoque.* TO 'estoque'@'localhost';
USE estoque;

CREATE TABLE Funcionario (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nome VARCHAR(100)
);

CREATE TABLE Cliente (
  id INT NOT NULL PRIMARY KEY
);

CREATE TABLE Produto (
  id INT NOT NULL PRIMARY KEY,
  nome VARCHAR(100)
);

CREATE TABLE Fornecedor (
  id INT NOT NULL PRIMARY KEY
);

CREATE TABLE PedidoVenda (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cliente_id INT NOT NULL,
  FOREIGN KEY (cliente_id) REFERENCES Cliente (id)
);

CREATE TABLE Venda (
  pedidoVenda_id INT NOT NULL,
  produto_id INT NOT NULL,
  quantidade INT NOT NULL,
  valorUnitario DECIMAL(10,2) NOT NULL,
  PRIMARY KEY (pedidoVenda_id, produto_id),
  FOREIGN KEY (pedidoVenda_id) REFERENCES PedidoVenda (id),
  FOREIGN KEY (produto_id) REFERENCES Produto (id)
);

CREATE TABLE Compoe (
  produto_id INT NOT NULL,
  produto_parte INT NOT NULL,
  quantidade DECIMAL(10,2) NOT NULL,
  PRIMARY KEY (produto_id, produto_parte),
  FOREIGN KEY (produto_id) REFERENCES Produto (id),
  FOREIGN KEY (produto_parte) REFERENCES Produto (id)
);

CREATE TABLE Fornece (
  Fornecedor_id INT NOT NULL,
  Produto_id INT NOT NULL,
  preco DECIMAL(10,2),
  PRIMARY KEY (Fornecedor_id, Produto_id),
  FOREIGN KEY (Fornecedor_id) REFERENCES Fornecedor (id),
  FOREIGN KEY (Produto_id) REFERENCES Produto (id)
);

INSERT INTO Funcionario (id, nome) VALUES (1, 'Carlos Mendes');
INSERT INTO Cliente (id) VALUES (1);
INSERT INTO Produto (id, nome) VALUES (1, 'Caneta'), (2, 'Caderno'), (3, 'Folha');
INSERT INTO Fornecedor (id) VALUES (1);
INSERT INTO PedidoVenda (id, cliente_id) VALUES (1, 1);
INSERT INTO Venda (pedidoVenda_id, produto_id, quantidade, valorUnitario) VALUES
  (1, 1, 2, 3.50),
  (1, 2, 1, 12.90);
