-- Sample data for the server stand-in: a few entries in each list, a few poems each.
INSERT INTO entries (id, list, title) VALUES
    (1, 'thoca', 'Hồ Xuân Hương'),
    (2, 'thoca', 'Nguyễn Khuyến'),
    (3, 'thoca', 'Bà Huyện Thanh Quan'),
    (4, 'tuyentap', 'Thơ Đường Luật'),
    (5, 'tuyentap', 'Ca Dao Việt Nam');
INSERT INTO poems (id, entry_id, title, content) VALUES
    (1, 1, 'Bánh Trôi Nước', 'Thân em vừa trắng lại vừa tròn
Bảy nổi ba chìm với nước non
Rắn nát mặc dầu tay kẻ nặn
Mà em vẫn giữ tấm lòng son'),
    (2, 1, 'Mời Trầu', 'Quả cau nho nhỏ miếng trầu hôi
Này của Xuân Hương mới quệt rồi
Có phải duyên nhau thì thắm lại
Đừng xanh như lá, bạc như vôi'),
    (3, 2, 'Thu Điếu', 'Ao thu lạnh lẽo nước trong veo
Một chiếc thuyền câu bé tẻo teo'),
    (4, 2, 'Thu Vịnh', 'Trời thu xanh ngắt mấy tầng cao'),
    (5, 3, 'Qua Đèo Ngang', 'Bước tới Đèo Ngang bóng xế tà
Cỏ cây chen đá, lá chen hoa
Lom khom dưới núi tiều vài chú
Lác đác bên sông chợ mấy nhà'),
    (6, 4, 'Thơ Tự Tình', 'Đêm khuya văng vẳng trống canh dồn
Trơ cái hồng nhan với nước non'),
    (7, 4, 'Qua Đèo Ngang', 'Bước tới Đèo Ngang bóng xế tà
Cỏ cây chen đá, lá chen hoa'),
    (8, 5, 'Công Cha', 'Công cha như núi Thái Sơn
Nghĩa mẹ như nước trong nguồn chảy ra'),
    (9, 5, 'Trong Đầm Gì Đẹp Bằng Sen', 'Trong đầm gì đẹp bằng sen
Lá xanh bông trắng lại chen nhị vàng
Nhị vàng bông trắng lá xanh
Gần bùn mà chẳng hôi tanh mùi bùn');
